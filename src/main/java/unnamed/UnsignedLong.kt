package unnamed

/** kotlin.ULong boxed for Java (ULong is a value class whose box constructor Java can't call): holds the real ULong. */
class UnsignedLong(bits: Long) {
    val value: ULong = bits.toULong()

    override fun toString(): String = value.toString()
}
