package unnamed;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Queue;

/**
 * An object pool for reusing previously allocated objects, or, when built from
 * keyframes or a single value, a holder of a keyframe list.
 */
public abstract class ResourcePool<V, O> implements KeyframeSource<V, O> {
    // This is the maximum number of instances that can be put into the pool.
    private static final int MAX_POOL_SIZE = 20;
    // 1 when this instance is a pool, 0 when it holds keyframes
    public int mode;
    /**
     * An ArrayDeque in pool mode (mode 1) and a List in keyframe mode (mode 0); each method casts
     * to one mode's type only.
     */
    public final Object pool;

    public ResourcePool() {
        this.mode = 1;
        // reading the field makes sure CharTable is initialized
        char[] chars = CharTable.chars;
        pool = new ArrayDeque<>(MAX_POOL_SIZE);
    }

    /**
     * Keyframe mode only. An empty list counts as empty, and so does a list holding a single
     * static keyframe.
     */
    @Override public boolean isEmpty2() {
        return ((List) pool).isEmpty() || (((List) pool).size() == 1
                && ((Keyframe) ((List) pool).get(0)).isStatic());
    }

    @Override public List<Keyframe<V>> getKeyframes() {
        return (List) pool;
    }

    /**
     * Gets an instance from the pool, creating a new instance if necessary.
     *
     * This method is not thread safe.
     */
    public PoolItem acquire() {
        // Pool mode only; an empty queue yields null, so a fresh instance is created.
        PoolItem instance = (PoolItem) ((Queue) pool).poll();
        if (instance == null) {
            instance = create();
        }
        return instance;
    }
    public void release(PoolItem instance) {
        // At most 20 instances are kept; any instance released beyond that is dropped.
        if (((Queue) pool).size() < MAX_POOL_SIZE) {
            ((Queue) pool).offer(instance);
        }
    }
    /**
     * Create a new instance of the object pooled by this instance.
     */
    public abstract PoolItem create();
    public ResourcePool(List keyframes) {
        mode = 0;
        this.pool = keyframes;
    }

    public ResourcePool(Object value) {
        // Holds exactly one keyframe built from the value.
        this(Collections.singletonList(new Keyframe<>(value)));
    }
    @Override public String toString() {
        switch (mode) {
            case 0: {
                StringBuilder sb = new StringBuilder();
                // An empty keyframe list prints as an empty string.
                if (!((List) pool).isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(((List) pool).toArray()));
                }
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }
}
