/*
 * Converts content to and from values. The registered decoders get the first chance. When none of
 * them produces a result, the JSON configuration's serializers handle the content instead. decode
 * reads the whole body into one packet before trying anything, so every decoder can start from the
 * beginning of the same bytes.
 */
package unnamed

import java.nio.charset.Charset

class ContentDecoder(val config: JsonFormat) {
   val decoders: ArrayList<GenericDecoder>

   init {
      // Adds one GenericDecoder per entry in DecoderProviders.all, and each one is built from the
      // same config.
      val list = ArrayList<GenericDecoder>()

      for (provider in DecoderProviders.all) {
         list.add(GenericDecoder(config))
      }

      decoders = list
      HeaderDecoder(config.serializersModule)
   }

   suspend fun decode(charset: Charset, typeInfo: TypeInfo, content: Content): Any? {
      val packet = readAllContent(content)

      for (gd in decoders) {
         // Each decoder gets a new PacketChannel over the shared packet, so bytes read by one
         // decoder are still there for the next. The first non-null result is returned.
         val result = gd.decode(charset, typeInfo, PacketChannel(packet))
         if (result != null) {
            return result
         }
      }

      val serializer = serializerFor(config.serializersModule, typeInfo)

      try {
         return config.decodeFromString(serializer, readAllText(packet, charset))
      } catch (e: Throwable) {
         throw InputConversionException("Illegal input: " + e.message, e)
      }
   }

   suspend fun decodeResult(
      decoderResult: DecoderResult,
      charset: Charset,
      typeInfo: TypeInfo,
      text: Any?,
   ): Any {
      val module = config.serializersModule
      val source = IterableFlow(decoders, 2)
      val encodings = EncodingFlow(source, decoderResult, charset, typeInfo, text)
      val found = firstMatching(encodings, FirstMatchPredicate(2, null, 5)) as EncodedContent?
      if (found != null) {
         return found
      }

      val serializer = try {
         serializerFor(module, typeInfo)
      } catch (e: SerializerLookupException) {
         serializerForValue(text, module)
      }

      val encodedText = config.encodeToString(serializer, text)
      return TextContent(encodedText, withCharset(decoderResult, charset))
   }
}
