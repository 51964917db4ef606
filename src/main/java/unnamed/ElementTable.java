package unnamed;

public abstract class ElementTable
{
	public int size =0;
	public TableEntry entries[];

	/**
	 * Returns an ElementTable based(array or table) on numbers of entries.
	 */
	public static ElementTable create(int size)
	{
		// More than five entries gives a HashTable; five or fewer give an ArrayTable.
		if (size > 5) return new HashTable(size);
		else return new ArrayTable(size);
	}

	//implemented by HashTable and ArrayTable
	public abstract void put(String key, TableEntry value);
	public abstract TableEntry get(String key);
}
