package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What a card's form checks before its card is saved (SuspendTask kinds 7 and 9 to 11): the
 * capabilities still missing for it, beyond those given; an empty list lets the card through.
 */
public interface RequirementChecker {
    ArrayList findMissing(List alreadyAsked);
}
