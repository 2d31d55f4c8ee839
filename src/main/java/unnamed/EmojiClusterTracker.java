/*
 * Tracks a walk over a code point source with a cursor starting at the source, the last code point
 * seen, a state byte and an offset. It also tests whether the cursor's entry forms an emoji
 * sequence.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiClusterTracker {
	public final CodePointSource source;
	public CodePointSource cursor;
	public CodePointSource prev;
	public int lastCodePoint;
	public byte state;
	public int offset;
	public EmojiClusterTracker(CodePointSource source) {
		this.source = source;
		this.cursor = source;
		this.state = 1;
	}
	
	public final void reset() {
		this.state = 1;
		this.cursor = this.source;
		// lastCodePoint and prev keep their values across reset.
		this.offset = 0;
	}
	
	// true when the table flags the cursor's entry, or the last code point is U+FE0F
	public final boolean isEmojiSequence() {
		MetadataTable table = this.cursor.source.current();
		int fieldOffset = table.a(6);
		if (fieldOffset == 0) {
			return this.lastCodePoint == 65039;
		} else {
			int index = fieldOffset + table.position;
			return ((ByteBuffer)table.buffer).get(index) != 0 || this.lastCodePoint == 65039;
		}
	}
}
