package unnamed;

/** Another name of NodeList, Kotlin's buildList list. */
public final class BuilderList extends NodeList {
    @Override
    public java.util.ListIterator listIterator(int index) {
        return new BuilderListIterator(super.listIterator(index));
    }
}
