/*
 * Subclass of EncryptionKeySpec that adds no members or behavior.
 */
package unnamed;

public class DefaultSubtype extends EncryptionKeySpec 
{
}
