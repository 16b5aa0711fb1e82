/*
 * A job whose group comes from its options and whose id comes from a shared atomically incremented
 * counter; it stores its duration, and its run has no body.
 */
package unnamed;

public class TimedJob extends JobBase {
    public final long durationMillis;

    public TimedJob(long durationMillis, long extraMillis, String name, JobOptions jobOptions) {
        super(jobOptions.group, IdGenerator.counter.incrementAndGet());
        this.durationMillis = durationMillis;
    }

    @Override
    public final void run() {}
}
