package unnamed;

public class RawDerOctets extends org.bouncycastle.asn1.Ooo00u195Ooo00ue0au195 {
	/**
	 * Hands the byte array straight to the superclass constructor.
	 */
	public RawDerOctets(byte[] bytes) {
		super(bytes);
	}
}
