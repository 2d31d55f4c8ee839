package unnamed

/** kotlin.UInt boxed for Java (UInt is a value class whose box constructor Java can't call): holds the real UInt. */
class UnsignedInt(bits: Int) {
    val value: UInt = bits.toUInt()

    override fun toString(): String = value.toString()
}
