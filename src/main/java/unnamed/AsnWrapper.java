/*
 * Holds one ASN.1 object and returns it from the overridden conversion method. Each constructor
 * fills the payload; the curve-parameters constructor does so by calling that same conversion on
 * its spec.
 */
package unnamed;

public class AsnWrapper extends org.bouncycastle.asn1.oOooOu119oOooOu1051u119
                        implements Asn1Marker {
	public org.bouncycastle.asn1.Oo0o0u184Oo0o0uc15u184 payload = null;
	
	public AsnWrapper(ECCurveParameters spec) {
		super();
		payload = spec.O0OOoŨO0OOoચŨ();
	}
	public AsnWrapper(org.bouncycastle.asn1.Oo0oOu186Oo0oOu842u186 spec) {
		super();
		payload = spec;		
	}
	public AsnWrapper(org.bouncycastle.asn1.Oo0o0u184Oo0o0uc15u184 spec) {
		super();
		payload = spec;		
	}

	@Override
	public org.bouncycastle.asn1.Oo0o0u184Oo0o0uc15u184 O0OOoŨO0OOoચŨ() {
		return payload;
	}
}
