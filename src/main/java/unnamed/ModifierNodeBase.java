package unnamed;

/** androidx Modifier.Node under the files' name (see px2). */
public abstract class ModifierNodeBase extends px2 {
}
