/*
 * Two shared fields, kind and payload, are reused for unrelated jobs chosen by the constructor. As
 * a growable long list, payload is a long array and kind is its size. As an NTP client, payload is
 * the host name and kind is the timeout in milliseconds. As a varint reader, payload is an 8-byte
 * ParsableByteArray and kind is the running count of bytes consumed. As a wrapper, payload is
 * another a0 whose a() result is wrapped in a type picked by kind. Each method casts payload, so
 * it only works on an instance built for its job.
 */
package app.billing;

import c5.t_2;

import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.ContentDataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.upstream.UdpDataSource;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;

import com.google.android.exoplayer2.util.ParsableByteArray;

import oc.b1_2;
import oc.j1_2;
import oc.q1_2;
import oc.x0_2;

import tc.a0;
import tc.z_2;

public final class TimeLongHolder implements a0 {
    public int kind;
    public Object payload;

    // AppendLong adds long to the Holder
    public final void appendLong(long value) {
        // The array doubles when full: the 33rd append copies the 32 slots into a 64-slot array.
        int size = this.kind;
        long[] values = (long[]) this.payload;
        if (size == values.length) {
            this.payload = Arrays.copyOf(values, size * 2);
        }
        long[] target = (long[]) this.payload;
        int index = this.kind;
        int next = index + 1;
        this.kind = next;
        target[index] = value;
    }

    // GetLong returns long from the Holder
    public final long getLong(int index) {
        int size = this.kind;
        // Bounds are checked against kind, the count of appended values, not against the array
        // capacity.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(new StringBuilder("Invalid index ").append(index).append(", size is ").append(size).toString());
        }
        return ((long[]) this.payload)[index];
    }

    // QueryNtpTime queries time from NTP Server
    public final long queryNtpTime() {
        try {
            org.apache.commons.net.ntp.NTPUDPClient ntpUDPClient = new org.apache.commons.net.ntp.NTPUDPClient();
            // kind is the timeout in milliseconds, which is 5000 for the constructor's default
            // variant.
            ntpUDPClient.setDefaultTimeout(this.kind);
            org.apache.commons.net.ntp.TimeInfo timeinfo = ntpUDPClient.getTime(InetAddress.getByName((String) this.payload));
            timeinfo.computeDetails();
            long time = timeinfo.getMessage().getReceiveTimeStamp().getTime();
            ntpUDPClient.close();
            return time;
        } catch (Exception unused) {
            // Any failure, including a timeout or an unknown host, returns 0, so callers must
            // treat 0 as meaning no time was obtained.
            return 0L;
        }
    }

    // Reads an unsigned variable-length integer; the first set bit of the first
    // byte tells how many bytes follow.
    public final long readVarint(com.google.android.exoplayer2.extractor.ExtractorInput extractorInput) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException, java.io.IOException {
        com.google.android.exoplayer2.extractor.DefaultExtractorInput input = (com.google.android.exoplayer2.extractor.DefaultExtractorInput) extractorInput;
        input.peekFully(((ParsableByteArray) this.payload).getData(), 0, 1, false);
        int firstByte = ((ParsableByteArray)this.payload).getData()[0] & 255;
        // A zero first byte carries no length marker, so it returns Long.MIN_VALUE without
        // changing kind.
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int extraBytes = 0;
        // Example: a first byte 0x40 stops the loop with mask 0x40 and one extra byte. Clearing
        // the marker leaves 0, and a following byte 0x05 gives 5, with 2 added to kind.
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        long value = firstByte & (~mask);
        // A nonzero first byte is followed by at most seven extra bytes, which fit in the
        // eight-byte buffer after index 0.
        input.peekFully(((ParsableByteArray)this.payload).getData(), 1, extraBytes, false);
        int index = 0;
        while (index < extraBytes) {
            value = (((ParsableByteArray)this.payload).getData()[index + 1] & 255) + (value << 8);
            index++;
        }
        // kind accumulates across calls, so after repeated reads it holds the total number of
        // bytes consumed.
        this.kind = extraBytes + 1 + this.kind;
        return value;
    }

    public TimeLongHolder() {
        this.payload = new long[32];
    }

    // Variant 1 holds a status, 2 a varint buffer, 3 a long array; any other
    // variant holds the NTP host with its timeout.
    public TimeLongHolder(int variant, androidx.activity.e tag) {
        switch (variant) {
            case 1:
                this.kind = 0;
                this.payload = t_2.SUCCESS;
                return;
            case 2:
                this.payload = new ParsableByteArray(8);
                return;
            case 3:
                this.payload = new long[32];
                return;
            default:
                this.payload = "pool.ntp.org";
                this.kind = 5000;
        }
    }

    /**
     * The four wrapping constructors choose kind by overload: short[] gives 3, byte[] gives 1,
     * char[] gives 2 and no array gives 0.
     */
    public TimeLongHolder(a0 provider, short[] shorts) {
        this.kind = 3;
        this.payload = provider;
    }

    public TimeLongHolder(a0 provider, byte[] bytes) {
        this.kind = 1;
        this.payload = provider;
    }

    public TimeLongHolder(a0 provider, char[] chars) {
        this.kind = 2;
        this.payload = provider;
    }

    public TimeLongHolder(a0 provider) {
        this.kind = 0;
        this.payload = provider;
    }

    @Override
    public final Object a() {
        // Kind 0 and the default case wrap payload.a() directly, kind 1 passes the whole payload
        // to z_2.c, and kind 2 reads payload as q1_2.
        switch (this.kind) {
            case 0:
                return new x0_2((oc.n_2) ((a0) this.payload).a());
            case 1:
                return new oc.t_2(z_2.c((a0) this.payload));
            case 2:
                return new b1_2(((q1_2) this.payload).a());
            default:
                return new j1_2((oc.n_2) ((a0) this.payload).a());
        }
    }
}
