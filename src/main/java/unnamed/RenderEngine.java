/*
 * Assembles a rendering setup from a Builder. The parser list holds the builder's parsers,
 * followed by one looked up in InterceptEvent.typeMap for each block type. The layout engine is
 * the builder's own, or a new AnimePopup made from the same builder. Construction ends by handing
 * the node factories to that engine's create.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class RenderEngine {

    public interface Factory extends ItemCallback {

        void create(Builder builder);
    }

    public final LayoutEngine engine;
    public final List<NodeParser> nodeParsers;
    public final List<SequenceHelper> nodeFactories;
    public final List<BlockType> plugins;

    public RenderEngine(Builder builder) {
        ArrayList<NodeParser> parsers = new ArrayList<>(builder.nodeParsers);
        Set<Class<? extends ShapeTarget>> set = builder.blockTypes;
        Set<Class<? extends ShapeTarget>> defaults = InterceptEvent.defaultTypes;
        for (Class<?> nodeType : set) {
            parsers.add(InterceptEvent.typeMap.get(nodeType));
        }
        this.nodeParsers = parsers;
        if (builder.engine == null) {
            engine = new AnimePopup(builder);
        } else {
            engine = builder.engine;
        }
        this.plugins = builder.plugins;
        this.nodeFactories = builder.nodeFactories;
        this.engine.create(new PermissionRequest(nodeFactories, Collections.emptyMap()));
    }

    public static class Builder {

        public final List<NodeParser> nodeParsers;

        public final List<SequenceHelper> nodeFactories;

        public final List<BlockType> plugins;

        public LayoutEngine engine;

        public Set<Class<? extends ShapeTarget>> blockTypes;

        public Builder() {
            nodeParsers = new ArrayList<>();
            nodeFactories = new ArrayList<>();
            plugins = new ArrayList<>();
            // Starts from InterceptEvent.defaultTypes, so each default type adds a parser unless
            // blockTypes is replaced.
            blockTypes = InterceptEvent.defaultTypes;
        }
    }
}
