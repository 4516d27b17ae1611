/*
 * A lite message with an int amount and a long timestampMicros, each with its own presence bit in
 * bitField0_. Builders come from the shared default instance, and dynamicMethod answers the
 * runtime's numbered requests.
 */
package unnamed;

public final class TimedSample extends LiteMessage<TimedSample, TimedSampleBuilder>
        implements MessageOrBuilder {
    private static final TimedSample DEFAULT_INSTANCE;
    private int bitField0_;
    private int amount_;
    private long timestampMicros_;

    public static TimedSampleBuilder newBuilder() {
        return (TimedSampleBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TimedSample getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        TimedSample timedSample = new TimedSample();
        DEFAULT_INSTANCE = timedSample;
        LiteMessage.registerDefaultInstance(TimedSample.class, timedSample);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The cases are shifted by one from method: 1 returns byte 1, 3 the message info, 4 a new
        // message, 5 a new builder and 6 the default, while 2 and anything else return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TimedSample();
            case 4:
                return new TimedSampleBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final boolean hasAmount() {
        return (this.bitField0_ & 1) != 0;
    }

    public final int getAmount() {
        return amount_;
    }

    public final boolean hasTimestampMicros() {
        return (this.bitField0_ & 2) != 0;
    }

    public final long getTimestampMicros() {
        return timestampMicros_;
    }

    public static void setAmount(TimedSample obj, int value) {
        // Each setter sets its presence bit before storing the value, e.g. setting amount on a
        // fresh message leaves bitField0_ at 1, and setting both fields makes it 3.
        obj.bitField0_ |= 1;
        obj.amount_ = value;
    }

    public static void setTimestampMicros(TimedSample obj, long value) {
        obj.bitField0_ |= 2;
        obj.timestampMicros_ = value;
    }
}
