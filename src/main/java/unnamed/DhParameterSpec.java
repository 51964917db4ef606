package unnamed;

import java.math.BigInteger;
import java.security.spec.AlgorithmParameterSpec;

/** 
 * A parameter spec holding a prime modulus and a base generator.
 */
public class DhParameterSpec implements AlgorithmParameterSpec 
{

  // The prime modulus
  public BigInteger prime;

  // The base generator
  public BigInteger generator;

  /** 
   * Constructs an <code>DhParameterSpec</code> object with
   * the specified prime modulus and base generator.
   *
   * @param prime the prime modulus.
   * @param generator the base generator.
   */
  public DhParameterSpec(BigInteger prime, BigInteger generator)
  {
    // Values are stored as given; neither is checked for null or for being prime.
    this.prime = prime;
    this.generator = generator;
  }
}
