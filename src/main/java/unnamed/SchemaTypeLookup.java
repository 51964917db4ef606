/*
 * Declares type-name lookups by int code, by name, or by URI and node name, plus derived and
 * built-in checks on an int type.
 */
package unnamed;


public interface SchemaTypeLookup extends TypeResolver {

	@Override
	public String getType(int ts);
	
	@Override
	public String getType(String tn);
	
	@Override
	public String getType(String uri, String nodeName);

	public boolean isDerived(int attrType);

	public boolean isBuiltIn(int attrType);
	
}
