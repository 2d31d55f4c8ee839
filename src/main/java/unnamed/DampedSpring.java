/*
 * Evaluates a damped spring in closed form from the starting displacement target minus origin, the
 * starting velocity and the elapsed milliseconds, and returns the new position and velocity packed
 * into one long. The damping ratio picks the overdamped, critically damped or underdamped
 * solution. Each solution decays the displacement toward zero and origin is added back at the end,
 * so the result settles at origin. The fields origin, frequency and damping are read on every
 * call, and frequency is used directly as the angular frequency.
 */
package unnamed;

public final class DampedSpring {
    public float origin;
    public double frequency;
    public float damping;

    public final long sample(float target, float velocity, long timeMillis) {
        double velTwo;
        double posTwo;
        double pos;
        double originTo = target - this.origin;
        // Milliseconds to seconds, e.g. 16 ms gives 0.016 s.
        double timeSec = (double)timeMillis / 1000.0;
        double dampSq = (double)this.damping * (double)this.damping;
        double freqRad = this.frequency;
        double dampFreq = -this.damping * freqRad;
        // Only a damping of exactly 1.0F takes the critical branch; any other value not above 1
        // takes the underdamped one.
        if (!(this.damping > 1.0F)) {
            if ((double)this.damping == 1.0) {
                // critically damped
                double v0PlusPos = originTo * freqRad + (double)velocity;
                double coef = -freqRad * timeSec;
                // x(t) = (x0 + (v0 + w*x0)*t)*e^(-w*t); e.g. x0=1, v0=0, w=1, t=1 gives
                // (1+1)*0.368 = 0.736, and velocity 0.368*1 - 0.736 = -0.368.
                pos = originTo + timeSec * v0PlusPos;
                pos *= Math.exp(coef);
                posTwo = Math.exp(coef) * v0PlusPos - freqRad * pos;
                velTwo = posTwo;
            } else {
                // underdamped
                double decayAngle = Math.sqrt(1.0 - dampSq) * freqRad;
                // Coefficient of the sine term, fixed by the starting velocity: (damping*w*x0 +
                // v0)/wd, since dampFreq is -damping*w.
                double angCoef = (- dampFreq * originTo + (double)velocity) * (1.0 / decayAngle);
                double angle = decayAngle * timeSec;
                double dt = timeSec * dampFreq;
                double envelope = Math.exp(dt);
                pos = originTo * Math.cos(angle) + angCoef * Math.sin(angle);
                pos *= envelope;
                envelope = Math.exp(dt);
                posTwo = angCoef * decayAngle * Math.cos(angle) - originTo * decayAngle * Math.sin(angle);
                posTwo *= envelope;
                // Velocity is the product-rule derivative: the envelope's rate dampFreq times
                // position, plus the envelope times the derivative of the oscillating part.
                posTwo = dampFreq * pos + posTwo;
                velTwo = posTwo;
            }
        } else {
            // overdamped
            double decayAngle = Math.sqrt(dampSq - 1.0) * freqRad;
            double lambdaMinus = dampFreq - decayAngle;
            double lambdaPlus = dampFreq + decayAngle;
            double angCoef = ((double)velocity - lambdaMinus * originTo) / (lambdaPlus - lambdaMinus);
            double posCoef = originTo - angCoef;
            pos = posCoef * Math.exp(timeSec * lambdaMinus) + angCoef * Math.exp(timeSec * lambdaPlus);
            posTwo = posCoef * lambdaMinus * Math.exp(timeSec * lambdaMinus) + angCoef * lambdaPlus * Math.exp(timeSec * lambdaPlus);
            velTwo = posTwo;
        }
        // position in the high 32 bits, velocity in the low 32 bits
        long packed = Float.floatToRawIntBits((float)(pos + (double)this.origin));
        long velBits = Float.floatToRawIntBits((float)velTwo);
        // The mask drops the sign extension of a negative velocity's bits, which would otherwise
        // overwrite the position half.
        return packed << 32 | velBits & 0xFFFFFFFFL;
    }
}
