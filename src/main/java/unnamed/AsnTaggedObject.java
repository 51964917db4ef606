/*
 * Passes a tag number and an ItemList straight to its superclass constructor, adding nothing else.
 */
package unnamed;

public class AsnTaggedObject
        extends org.bouncycastle.asn1.O0oO0u171O0oO0u199u171 {

    public AsnTaggedObject(int tagNo, ItemList e) {
        super(tagNo, e);
    }
}
