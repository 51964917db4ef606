package unnamed;

import java.lang.reflect.Array;
import java.util.AbstractList;
import java.util.Vector;

/**
 * Read-only list backed either by a Vector or by the first length entries of a String array. The
 * constructor used decides which one is read.
 */
public final class StringListImpl extends AbstractList implements StringItemList 
{
    /** Shared empty instance. */
    public static final StringListImpl EMPTY = 
        new StringListImpl(new String[0], 0);
    /** The String[] array to contain data used to wrap the string array. */
    public final String[] strings;
    /** The int field to contain data used to wrap the string array's length. */
    public final int length;
    /** Vector field of underlying Vector. */
    public final Vector vector;


    public StringListImpl(Vector v) 
    {
    	this.vector = v;
        // length is fixed here, so later changes to the Vector do not change size(), and get still
        // bounds-checks against this snapshot. A null Vector gives an empty list.
        this.length = (v == null) ? 0 : v.size();
        this.strings = null;
    }


    public StringListImpl(String[] strings, int length) 
    {
        // Only the first length entries are read. For example, a 5-element array with length 3
        // exposes 3 items.
        this.strings = strings;
        this.length = length;
        this.vector = null;
    }

    
    /**
     * Returns the length of the array.
     */
    @Override
    public int getLength() 
    {
        return length;
    }

    
    /**
     * Returns the item at the array index i.
     */
    @Override
    public Object get(int index) 
    {
        if (index < 0 || index >= length)
        {
            throw new IndexOutOfBoundsException("Index: " + index);
        }
        
        if (vector != null)
        {
            return vector.elementAt(index);
        }
        return strings[index];
    }

    
    /**
     * Returns the String item at the array index i.
     */
    @Override
    public String item(int i) 
    {
        // Unlike get, an out-of-range index returns null instead of throwing.
        if (i < 0 || i >= length)
        {
            return null;
        }
	
        if (vector != null)
        {
            return (String)vector.elementAt(i);
        }
        return strings[i];
    }


    
    /**
     * Returns true if the string s is contained in this String List.
     */
    public boolean containsString(String s) 
    {
        if (vector != null)
        {
            return vector.contains(s);
        }
        if (s == null) 
        {
            for( int i = 0; i < length; i++ ) 
            {
                if (strings[i] == null)
                {
                    return true;
                }
            }
        }
        else 
        {
            for( int i = 0; i < length; i++ ) 
            {
                if (s.equals(strings[i]))
                {
                    return true;		}
            }
        }
        return false;
    }

    
    @Override
    public int size() 
    {
        return length;
    }


    
    @Override
    public Object[] toArray() 
    {
        // Returns the Vector's current contents, whose count may differ from length if the Vector
        // changed after construction.
        if (vector != null)
        {
            return vector.toArray();
        }

        Object[] array = new Object[length];
        if (length > 0)
        {
            System.arraycopy(strings, 0, array, 0, length);
        }
        return array;
    }


    
    @Override
    public Object[] toArray(Object[] array) 
    {
        if (vector != null)
        {
            return vector.toArray(array);
        }
        
        // A too-short array is replaced by a new one with the same component type and exactly
        // length slots.
        if (array.length < length) 
        {
            Class arrayClass = array.getClass();
            Class componentClass = arrayClass.getComponentType();
            array = (Object[])Array.newInstance(componentClass, length);            
        }
	
        if (length > 0)
        {
            System.arraycopy(strings, 0, array, 0, length);
        }
        
        if (array.length > length)
        {
            // When the caller's array is longer, a null marks the end of the data, as the
            // Collection contract requires.
            array[length] = null;
        }
        
        return array;
    }
 
}
