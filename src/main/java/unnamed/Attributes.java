package unnamed;

/**
 * Interface for working with a list of XML attributes (which may
 * have namespaces).
 */
public interface Attributes
{

	/**
	 * Returns the attribute at the given index.
	 */
	KeyValueStore getAttribute(int index);

	//////////////////////////////////////////////////////////////////////
	// Indexed access.
	//////////////////////////////////////////////////////////////////////


	/**
	 * Return the number of attributes in the list.
	 *
	 * @return The number of attributes in the list.
	 */
	int getLength();


	/**
	 * Look up an attribute's local name by index.
	 *
	 * @param index The attribute's index (zero-based).
	 * @return The local name.
	 */
	String getLocalName(int index);


	/**
	 * Look up an attribute's qualified name by index.
	 *
	 * @param index The attribute's index (zero-based).
	 * @return The qualified name.
	 */
	String getQName(int index);


	/**
	 * Look up an attribute's type by index.
	 *
	 * @param index The attribute's index (zero-based).
	 * @return The attribute's type as a string.
	 */
	String getType(int index);


	/**
	 * Look up an attribute's value by index.
	 *
	 * @param index The attribute's index (zero-based).
	 * @return The attribute's value as a string.
	 */
	String getValue(int index);


	//////////////////////////////////////////////////////////////////////
	// Name-based query.
	//////////////////////////////////////////////////////////////////////


	/**
	 * Look up the index of an attribute by qualified name.
	 *
	 * @param qName The qualified (prefixed) name.
	 * @return The index of the attribute.
	 */
	int getIndex(String qName);


	/**
	 * Look up an attribute's type by Namespace name.
	 *
	 * @param uri       The Namespace URI.
	 * @param localName The local name of the attribute.
	 * @return The attribute type as a string.
	 */
	String getType(String uri, String localName);


	/**
	 * Look up an attribute's type by qualified name.
	 *
	 * @param qName The qualified name.
	 * @return The attribute type as a string.
	 */
	String getType(String qName);


	/**
	 * Look up an attribute's value by Namespace name.
	 *
	 * @param uri       The Namespace URI.
	 * @param localName The local name of the attribute.
	 * @return The attribute value as a string.
	 */
	String getValue(String uri, String localName);

	/**
	 * Clears the list.
	 */
	void clear();

	/**
	 * Remove the {@link KeyValueStore} at index from the list.
	 *
	 * @param index index in range [0, {@link #getLength()}).
	 */
	void remove(int index);

	/**
	 * Update the node at the specified index.
	 *
	 * @param index     index in range [0, {@link #getLength()}).
	 * @param attribute The entry to place at the specified index.
	 * @see #indexOf(EntryType, String, String)
	 */
	void updateEntry(int index, EntryType attribute);

	/**
	 * Insert an entry at the specified index.
	 *
	 * @param index     index in range [0, {@link #getLength()}].
	 * @param attribute The entry to insert.
	 */
	void insertEntry(int index, EntryType attribute);

	/**
	 * Set the type of the attribute.
	 *
	 * @param type The value to assign to type.
	 */
	void setType(int index, String type);

	/**
	 * Set the value of the attribute.
	 *
	 * @param v The value to assign to value.
	 */
	void setValue(int index, String v);

	/**
	 * Get the display name.
	 *
	 * @return The value of display name.
	 */
	String getDisplayName(final int index);

	/**
	 * Get the namespace.
	 *
	 * @return The value of namespace.
	 */
	String getNamespace(final int index);

	/**
	 * Get the prefix.
	 *
	 * @return The value of prefix.
	 */
	String getPrefix(final int index);

	/**
	 * Check whether the attribute is in the default namespace.
	 */
	boolean isDefault(final int index);

	/**
	 * Get the index of an entry.
	 *
	 * @param uri       The URI or prefix used to find the node.
	 * @param localName The local name used to find the node.
	 * @return The index of a node matching {@code entryType}.
	 */
	int indexOf(EntryType entryType, String uri, String localName);


}
