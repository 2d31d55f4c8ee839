package unnamed;

import java.util.ArrayList;

/** The list that Kotlin's buildList gives: filled through add/addAll, then handed on by build. */
public class NodeList extends ArrayList {
}
