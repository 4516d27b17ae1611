/*
 * Carries one user-property update and applies it when executed. It fetches the analytics client
 * from the owning measurement service, requires it to be non-null, and forwards the name, value,
 * wrapped raw value, persistent flag and timestamp.
 */
package unnamed;

public final class SetUserPropertyTask extends BaseTask {

  public final MeasurementService owner;
  public final String propertyName;
  public final String propertyValue;
  public final Object rawValue;
  public final boolean persistent;

  public SetUserPropertyTask(MeasurementService owner, String propertyName, String propertyValue,
      Object rawValue, boolean persistent) {
    super(owner, true);
    this.owner = owner;
    this.propertyName = propertyName;
    this.propertyValue = propertyValue;
    this.rawValue = rawValue;
    this.persistent = persistent;
  }

  @Override
  public final void execute() {
    AnalyticsClient client = MeasurementService.getClient(owner);
    Preconditions.checkNotNull(client);
    client.setUserProperty(propertyName, propertyValue,
        ObjectWrapper.wrap(rawValue), persistent, timestamp);
  }
}
