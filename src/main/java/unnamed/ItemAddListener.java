/*
 * When asked to build, adds a new table start parser to the context's node parsers so tables can
 * be parsed.
 */
package unnamed;

public class ItemAddListener implements RenderEngine.Factory, ItemCallback {

    @Override public void create(RenderEngine.BuildContext buildContext) {
        TableBlockParser.TableStart tableStart = new TableBlockParser.TableStart();
        buildContext.nodeParsers.add(tableStart);
    }
}
