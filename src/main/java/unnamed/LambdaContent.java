package unnamed;

/** Another name of the composable lambda instance; see ComposableHost. */
public interface LambdaContent {
}
