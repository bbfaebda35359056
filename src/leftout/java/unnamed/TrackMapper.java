/*
 * Casts each input to MappedItem and returns it unchanged; owner is touched only by a
 * null-checking getClass call.
 */
package unnamed;

public final class TrackMapper implements MappingFunction {
    public final MapperOwner owner;

    public TrackMapper(MapperOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object arg1) {
        MappedItem item = (MappedItem) arg1;
        owner.getClass();
        return item;
    }
}
