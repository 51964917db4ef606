package unnamed;

import java.math.BigInteger;
import java.security.spec.ECField;
import java.security.spec.ECFieldF2m;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

public class EcSpecConverter {

    public static CurvePoint toPoint(ECParameterSpec params, ECPoint point, boolean compressed) {
        Curve curve = fromCurve(params.getCurve());
        return curve.createPoint(point.getAffineX(), point.getAffineY(), compressed);
    }

    public static Curve fromCurve(EllipticCurve curve) {
        ECField field = curve.getField();
        BigInteger a = curve.getA();
        BigInteger b = curve.getB();

        if (field instanceof ECFieldFp) {
            return new Curve.PrimeCurve(((ECFieldFp) field).getP(), a, b);
        } else {
            // Any field that is not ECFieldFp is cast to ECFieldF2m.
            ECFieldF2m f2m = (ECFieldF2m) field;

            int m = f2m.getM();
            int[] ks = f2m.getMidTermsOfReductionPolynomial();
            int k1, k2, k3;

            // Sort the reduction polynomial terms into ascending order
            if (ks.length == 1) {
                k1 = ks[0];
                // Zero in k2 and k3 marks a trinomial, and toCurve relies on that to rebuild a
                // one-element array.
                k2 = k3 = 0;
            } else if (ks.length != 3) {
                throw new IllegalArgumentException("Only Trinomials and pentanomials supported");
            } else if (ks[0] < ks[1] && ks[0] < ks[2]) {
                k1 = ks[0];
                if (ks[1] < ks[2]) {
                    k2 = ks[1];
                    k3 = ks[2];
                } else {
                    k2 = ks[2];
                    k3 = ks[1];
                }
            } else if (ks[1] < ks[2]) {
                k1 = ks[1];
                if (ks[0] < ks[2]) {
                    k2 = ks[0];
                    k3 = ks[2];
                } else {
                    k2 = ks[2];
                    k3 = ks[0];
                }
            } else {
                k1 = ks[2];
                if (ks[0] < ks[1]) {
                    k2 = ks[0];
                    k3 = ks[1];
                } else {
                    k2 = ks[1];
                    k3 = ks[0];
                }
            }

            return new Curve.BinaryCurve(m, k1, k2, k3, a, b);
        }
    }

    public static EllipticCurve toCurve(Curve curve) {
        if (curve instanceof Curve.PrimeCurve) {
            final Curve.PrimeCurve pc = (Curve.PrimeCurve) curve;
            return new EllipticCurve(new ECFieldFp(pc.p),
                    curve.a.toBigInteger(), curve.b.toBigInteger(), null);
        } else {
            final Curve.BinaryCurve bc = (Curve.BinaryCurve) curve;
            final int m = bc.m;
            final int[] ks;
            // Only one middle term means a trinomial basis
            if (bc.k2 == 0 && bc.k3 == 0) {
                ks = new int[]{bc.k1};
            } else {
                // Reverses the ascending k1, k2, k3 back into descending order.
                ks = new int[]{bc.k3, bc.k2, bc.k1};
            }

            return new EllipticCurve(new ECFieldF2m(m, ks),
                    curve.a.toBigInteger(), curve.b.toBigInteger(), null);
        }
    }

    public static DomainParams toDomainParams(ECParameterSpec params, boolean compressed) {
        Curve curve = fromCurve(params.getCurve());
        CurvePoint basePoint = toPointOn(curve, params.getGenerator(), compressed);
        // The int cofactor is widened to BigInteger, and the seed is copied from the spec's curve.
        return new DomainParams(curve, basePoint, params.getOrder(),
                BigInteger.valueOf(params.getCofactor()), params.getCurve().getSeed());
    }

    public static CurvePoint toPointOn(Curve curve, ECPoint point, boolean compressed) {
        // Unlike toPoint, this reuses a given Curve instead of building a new one from the spec on
        // every call.
        return curve.createPoint(point.getAffineX(), point.getAffineY(), compressed);
    }

}
