/*
 * Holds an ASN.1 pair of a type object and a value, read from positions 0 and 1 of a sequence and
 * encoded back in that same order.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.OoOO0u18fOoOO0u49eu18f;

public class TypedSequence extends ASN1Object {

    public ObjectType type;
    public ASN1Object value;

    public TypedSequence(AsnSequence seq) {
        this.type = (ObjectType) seq.readObject(0);
        this.value = (ASN1Object) seq.readObject(1);
    }

    /**
     * Returns an existing instance unchanged; any other non-null input is read as a sequence, and
     * null throws IllegalArgumentException.
     */
    public static TypedSequence fromObject(Object obj) {
        if (obj instanceof TypedSequence) {
            return (TypedSequence) obj;
        } else if (obj != null) {
            return new TypedSequence(AsnSequence.toReader(obj));
        } else {
            throw new IllegalArgumentException("null value in getInstance()");
        }
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ElementList v = new ElementList();
        v.elements.addElement(this.type);
        v.elements.addElement(this.value);
        return new OoOO0u18fOoOO0u49eu18f(v);
    }

    public ObjectType getType() {
        return this.type;
    }
}
