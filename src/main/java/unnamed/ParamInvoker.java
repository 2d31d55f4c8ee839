/*
 * Holds the arguments of a ProgressIndicator.show call and replays that call whenever it is
 * invoked with a Composer. The enabled int is stored as a boolean (any non-zero value means true)
 * and is turned back into 1 or 0 when the call is made. Both flag ints are narrowed to bytes, so
 * only their low eight bits survive.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ParamInvoker implements Function2 {

    public final ActionCallback content;
    public final ComposeModifier style;
	public final long startOffset;
	public final long endOffset;
    public final boolean enabled;
	
	public final float fraction;
    public final Transformer shape;
    public final byte flagsA;
	public final byte flagsB;
	
	public ParamInvoker(ActionCallback content, ComposeModifier style,long startOffset,long endOffset,int enabled,float fraction, Transformer shape,int flagsA,int flagsB){
		this.content = content;
        this.style = style;
		this.startOffset = startOffset;
		this.endOffset = endOffset;
        this.enabled = enabled != 0;
		this.fraction = fraction;
		this.shape = shape;
		this.flagsA = (byte)flagsA;
		this.flagsB = (byte)flagsB;
	}

    @Override
    public final Object invoke(Object composer,Object changed){
        Composer currentComposer = (Composer) composer;
		Transformer sh = this.shape;
		byte flagsA = this.flagsA;
		byte flagsB = this.flagsB;
        // Bit 1 is ORed into flagsA before updateChangedFlags, while flagsB is passed on
        // unchanged.
        int changedFlags = Composer.updateChangedFlags(flagsA | 1);
        ProgressIndicator.show(this.content, this.style, startOffset, endOffset, this.enabled ? 1 : 0, fraction, sh, currentComposer, changedFlags, flagsB);
		return Unit.INSTANCE;
    }
    
}
