package unnamed;

import org.apache.xerces.impl.XMLErrorReporter;

/**
 * Serves either as a document locator (kind 0) or as a node factory that
 * counts created content model nodes against a limit (kind 2).
 */
public class XmlSchemaLocator implements LocatorSource, SchemaHandler
{

  /**
   * Fixed at construction; the fields mean different things for kind 0 and kind 2.
   */
  public final int kind;

  public int count;

  public Object baseSystemId;

  public Object publicId;

  public int maxOccurLimit;

  public XmlSchemaLocator(int kind)
  {
    this.kind = kind;
    if (kind != 2) {
      return;
    }
    count = 0;
    baseSystemId = null;
  }

  /**
    * Return the column number where the current document event ends.
    *
    */
  @Override
  public int getColumnNumber() 
  {
    // In kind 0, count holds the column and maxOccurLimit the line; other kinds return them the
    // other way round.
    switch ( kind ) {
      case 0: 
        return count;
        
      default:
        return maxOccurLimit;
    }
  }

  /**
    * Return the line number where the current document event ends.
    *
    */
  @Override
  public int getLineNumber() 
  {
    switch ( kind ) {
      case 0: 
        return maxOccurLimit;
        
      default:
        return count;
    }
  }

  /**
    * Return the public identifier 
    * for the current document event, or null if none is available.
    *
    */
  @Override
  public String getPublicId() 
  {
    switch ( kind ) {
      case 0: 
        return (String)publicId;
        
      default:
        return (String)publicId;
    }
  }

  /**
   * Builds a kind-0 locator: p3 becomes the column (count) and p4 the line (maxOccurLimit).
   */
  public XmlSchemaLocator(String p1, String p2, int p3, int p4){
    this.kind = 0;
    this.publicId = p1;
    this.baseSystemId = p2;
    this.count = p3;
    this.maxOccurLimit = p4;
  }

  public ContentModelNode createLeafNode(int type, Object leaf, int id, int position)
  {
    checkNodeCount();
    return new LeafNode(type, leaf, id, position);
  }

  public ContentModelNode createUnaryOpNode(int type, ContentModelNode child)
  {
    checkNodeCount();
    return new UnaryOpNode(type, child);
  }

  /**
   * Counts a created node; past the limit a fatal error is reported and the count restarts.
   */
  public void checkNodeCount()
  {
    // In kind 2, baseSystemId holds the security manager and publicId the error reporter; with no
    // manager nothing is counted.
    if ((SchemaSecurityManager) baseSystemId != null) {
      int previous = count++;
      int limit = this.maxOccurLimit;
      // The value before incrementing is compared, so with limit 3 the error fires on the fourth
      // node (previous 3), then count restarts at 0.
      if (previous >= limit) {
        ((XMLErrorReporter) publicId)
          .reportError("http://www.w3.org/TR/xml-schema-1", "maxOccurLimit",
            new Object[]{new Integer(limit)}, (short) 2);
        count = 0;
      }
    }
  }

  /**
    * Return the character position where the current document event ends.
    *
    */
  @Override
  public int getCharacterOffset() 
  {
    // Character offset and encoding are never tracked; -1 and null report them as unknown.
    return -1;
  }

  /**
    * Return the name of the encoding for the current document event.
    *
    */
  @Override
  public String getEncoding() 
  {
    return null;
  }

  /**
   * Return the system identifier for the current document event.
   *
   */
  @Override
  public String getSystemId() 
  {
    return (String)baseSystemId;
  }

  /**
   * Return the base URI of the element that directly encloses the markup.
   *
   */
  @Override
  public String getBaseSystemId() 
  {
    return (String)baseSystemId;
  }

  public ContentModelNode createBinaryOpNode(int type, ContentModelNode left, ContentModelNode right)
  {
    checkNodeCount();
    return new BinaryOpNode(type, left, right);
  }

  @Override
  public String getLiteralSystemId()
  {
    return null;
  }

  @Override
  public String getExpandedSystemId()
  {
    return null;
  }
}
