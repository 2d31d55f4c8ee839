/*
 * Abstract slot holding a value and an integer index; increment raises the index by one through
 * the subclass getter and setter.
 */
package unnamed;

public abstract class IndexedSlot {

    public abstract void setIndex(int index);

    public abstract int getIndex();
    
	public static void increment(IndexedSlot slot) {
        slot.setIndex(slot.getIndex() + 1);
    }
	
    
	public abstract Object getValue();
	
}
