/*
 * Abstract value type for an event bound to a backend name, priority, event source, context and a
 * byte transformer; builder() creates instances.
 */
package unnamed;

/**
 * Value class for an encoded event.
 */
public abstract class EncodedEvent {

  public abstract String getBackendName();

  public abstract be0 getPriority();

  public static Builder builder() {
    return new qd0.b();
  }

  /**
   * Passes the event source's b() result through the transformer and casts the output to byte[],
   * so getTransformer() must yield byte arrays.
   */
  public byte[] toBytes() {
    return (byte[]) ((tc0) getTransformer()).apply(getEventSource().b());
  }

  public abstract sc0<?> getEventSource();

  public abstract tc0<?, byte[]> getTransformer();

  public abstract rc0 getEventContext();

  public abstract static class Builder {
    public abstract EncodedEvent build();

    public abstract Builder setBackendName(String backendName);

    public abstract Builder setPriority(be0 priority);

    public abstract Builder setTransformer(tc0<?, byte[]> transformer);

    public abstract Builder setEventSource(sc0<?> event);

    public abstract Builder setEventContext(rc0 eventContext);
  }
}
