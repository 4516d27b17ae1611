/*
 * Builds a Request message through chained setters that write the count, enabled flag, config
 * payload or a nested message into the wrapped instance.
 */
package unnamed;

public final class RequestBuilder extends AbstractMessageBuilder<Request, RequestBuilder> implements MessageOrBuilder {
    public RequestBuilder() {
        super(Request.getDefaultInstance());
    }

    public final RequestBuilder setCount(int count) {
        // After a build, calls copyOnWrite before writing and clears isBuilt, so later setters
        // skip the copy until the next build.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Request.setCount((Request) this.instance, count);
        return this;
    }

    public final RequestBuilder setMessage(PayloadBuilder builder) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Request.setMessage((Request) this.instance, (Payload) builder.build());
        return this;
    }

    public final RequestBuilder setConfig(Payload payload) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Request.setConfig((Request) this.instance, payload);
        return this;
    }

    public final RequestBuilder setEnabled(boolean enabled) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Request.setEnabled((Request) this.instance, enabled);
        return this;
    }

    /**
     * The access argument is not used; this behaves like the no-argument constructor.
     */
    public RequestBuilder(BuilderAccess access) {
        super(Request.getDefaultInstance());
    }
}
