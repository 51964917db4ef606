/*
 * Mutable record of one schema attribute declaration, filled in by initialize() and read back
 * through the SchemaAttributeInfo getters. getDefaultValue() returns the value context's string
 * form only when hasDefault is nonzero, and returns null otherwise.
 */
package unnamed;

/**
 * Attribute information from a schema.
 */
public class SchemaAttribute implements SchemaAttributeInfo {

    public String name      = null ;
    public String namespace = null;
    public org.apache.xerces.impl.dv.oOOoou15foOOooucb5u15f simpleType = null;
    public short hasDefault = 0;
    public short defaultType = 0;
    public NamespaceContext namespaceContext = null;
    public ValueContext valueContext = null;

    /**
     * initialize() does not set this; callers assign it directly.
     */
    public OwnerNode typeDefinition = null;

    // initialize this attribute
    public void initialize( String name, String namespace, org.apache.xerces.impl.dv.oOOoou15foOOooucb5u15f simpleType, short other,
                            short defaultType, ValueContext defaultVal , ValidationLocator datalocator,
                            NamespaceContext nsDecl) {

        this.name = name;
        this.namespace = namespace;
        this.simpleType = simpleType;
        this.hasDefault = other;
        this.defaultType = defaultType;
        this.valueContext = defaultVal;
        this.namespaceContext = nsDecl;

    }

    @Override
    public String     getName() { return this.name; }
    @Override
    public String     getNamespace() { return this.namespace; }
    @Override
    public short      getType() { return 1; }
    @Override
    public String     getDefaultValue() {
        // When hasDefault is nonzero, valueContext must not be null, or this call throws.
        return this.hasDefault == 0?null:this.valueContext.stringValue();
    }
    @Override
    public OwnerNode getTypeDefinition () { return typeDefinition; }

}
