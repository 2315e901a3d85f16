package quatavo.kyzh.com.services;

/**
 * 在线上报是否继续
 */
public class PollingState {
    /**
     * volatile so that a change made on one thread is seen by the reporting loop on another.
     */
    public static volatile boolean running;
}
