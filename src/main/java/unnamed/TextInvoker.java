/*
 * Holds the arguments of a GeofenceTransitions.renderText call and replays them with the Composer
 * it is invoked with. The stored flags, narrowed to a byte, are ORed with 1 and passed through
 * updateChangedFlags to form the changed argument. The second invoke argument is ignored.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TextInvoker implements Function2 {
    public final String text;
    public final Transformer style;
    public final ComposeModifier modifier;
    public final float weight;
	
	public final byte flags;
    public TextInvoker(String text, Transformer style, ComposeModifier modifier, float weight, int flags) {
        this.text = text;
        this.style = style;
        this.modifier = modifier;
        this.weight = weight;
		
		this.flags = (byte)flags;
    }
	
	@Override
	public final Object invoke(Object composer,Object changed) {
		Composer currentComposer = (Composer) composer;
		byte flags = this.flags;
		int changedFlags = Composer.updateChangedFlags(flags | 1);
		GeofenceTransitions.renderText(this.text,this.style,this.modifier,this.weight, currentComposer,changedFlags);
		return Unit.INSTANCE;
	}
}
