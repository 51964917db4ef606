package unnamed;

public interface OutputProvider {
    /**
     * Supplies the output object for this provider.
     */
    org.w3c.dom.ls.oOooOu119oOooOu1051u119 getOutput();
}
