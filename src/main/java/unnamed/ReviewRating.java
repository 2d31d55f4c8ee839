package unnamed;

/** A flashcard review's SM2 grade: quality 0 to 5, where 3 and up counts as recalled (DeckUpdateLambda reschedules by it). */
public final class ReviewRating {
    public final byte quality;

    public ReviewRating(byte quality) {
        this.quality = quality;
    }
}
