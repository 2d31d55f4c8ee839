/*
 * Base subtype tagged by a byte kind: kind 1 prints as "<Head>", and every other kind uses Base's
 * text.
 */
package unnamed;

public final class HeadNode extends Base
{
    public final byte kind;

    public HeadNode(byte kind)
    {
        this.kind = kind;
    }

    @Override
    public String toString()
    {
        switch (kind)
        {
            case 1:
                return "<Head>";
            default:
                return super.toString();
        }
    }
}
