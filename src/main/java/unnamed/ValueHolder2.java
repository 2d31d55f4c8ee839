package unnamed;

import io.ktor.util.pipeline.PipelineContext;

/**
 * Holds one ktor PipelineContext reference and has no behaviour of its own.
 */
public final class ValueHolder2 {
   public final PipelineContext source;

   public ValueHolder2(PipelineContext source) {
      this.source = source;
   }
}
