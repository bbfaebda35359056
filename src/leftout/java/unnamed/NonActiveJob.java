/*
 * Job state that carries a handle and always reports itself as not active; toString uses Object's
 * default.
 */
package unnamed;

public final class NonActiveJob implements JobState {
    public final JobHandle handle;

    public NonActiveJob(JobHandle handle) {
        this.handle = handle;
    }

    @Override
    public final JobHandle getHandle() {
        return this.handle;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
