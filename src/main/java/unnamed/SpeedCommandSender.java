/*
 * Owns a PathData channel and offers static helpers that append a zeroed velocity, acceleration or
 * heading command, each built from Vec3.ZERO, to a sender's channel. copy returns a new sender on
 * a fresh PathData built with selector 0 rather than sharing this channel.
 */
package unnamed;

public final class SpeedCommandSender implements ChannelOwner, Command {
    public final PathData channel;

    public SpeedCommandSender(final PathData channel) {
        this.channel = channel;
    }

    public static void sendZeroVelocity(final SpeedCommandSender speedCommandSender) {
        // Velocity is wrapped twice, in a CommandPacket and then a VelocityCommand. Acceleration
        // and heading are added as bare CommandPackets.
        speedCommandSender.channel.add(new VelocityCommand(new CommandPacket(new Velocity(Vec3.ZERO))));
    }

    public static void sendZeroAcceleration(final SpeedCommandSender speedCommandSender) {
        speedCommandSender.channel.add(new CommandPacket(new Acceleration(Vec3.ZERO)));
    }

    public static void sendZeroHeading(final SpeedCommandSender speedCommandSender) {
        speedCommandSender.channel.add(new CommandPacket(new Heading(Vec3.ZERO)));
    }

    @Override
    public final PathData getChannel() {
        return this.channel;
    }

    @Override
    public final ChannelOwner copy() {
        return new SpeedCommandSender(new PathData((byte) 0));
    }
}
