package com.example.plando;

import org.robolectric.shadows.ShadowAudioRecord;

/**
 * The microphone Robolectric's AudioRecord records from here: a 440 Hz tone, 16-bit samples, handed out at the pace
 * a real recorder fills its buffer (16,000 samples a second), so a recording is as long as the time it runs.
 */
public final class HostMicrophone {
    /** The samples handed out since install. */
    private static volatile long sample;

    private HostMicrophone() {
    }

    /** The seconds of tone the app has recorded since install. */
    public static double recorded() {
        return sample / 16000.0;
    }

    public static void install() {
        sample = 0;
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                int samples = size / 2;
                for (int i = 0; i < samples; i++, sample++) {
                    short value = (short) (8000 * Math.sin(2 * Math.PI * 440 * sample / 16000.0));
                    data[offset + 2 * i] = (byte) value;
                    data[offset + 2 * i + 1] = (byte) (value >> 8);
                }
                try {
                    Thread.sleep(samples * 1000L / 16000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return samples * 2;
            }
        });
    }
}
