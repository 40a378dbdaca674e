/*
 * Glide data rewinder for ParcelFileDescriptor. The Factory builds one per descriptor, and each
 * wraps the descriptor in an inner helper whose rewind seeks the file back to offset zero and
 * returns the same descriptor, so a decoder can read it again from the start. Seeking uses
 * Os.lseek from API 21, so the constructor, factory and rewind are marked for that level, and
 * isSupported reports whether the device meets it.
 */
package unnamed;

import com.bumptech.glide.load.data.DataRewinder;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;

public final class ParcelFileDescriptorRewinder implements DataRewinder<ParcelFileDescriptor> {

	public final ParcelFileDescriptorRewinder.InternalRewinder rewinder;

	public static boolean isSupported() {
		return Build.VERSION.SDK_INT >= 21;
	}

	@Override
	@NonNull
	@RequiresApi(21)
	public ParcelFileDescriptor rewindAndGet() throws IOException {
		InternalRewinder rewinder = this.rewinder;
		return rewinder.rewind();
	}

	@Override
	public void cleanup() {
	}

	@RequiresApi(21)
	private static final class InternalRewinder {

		public final ParcelFileDescriptor parcelFileDescriptor;

		public InternalRewinder(ParcelFileDescriptor parcelFileDescriptor) {
			this.parcelFileDescriptor = parcelFileDescriptor;
		}

		// Seeks the descriptor back to its start before handing it out again.
		public ParcelFileDescriptor rewind() throws IOException {
			try {
				Os.lseek(this.parcelFileDescriptor.getFileDescriptor(), 0L, OsConstants.SEEK_SET);
			} catch (ErrnoException e) {
				// Seek failures are wrapped as IOException to fit the rewindAndGet signature.
				throw new IOException(e);
			}

			return this.parcelFileDescriptor;
		}
	}

	@RequiresApi(21)
	public static final class Factory implements DataRewinder.Factory<ParcelFileDescriptor> {

		@Override
		@NonNull
		public DataRewinder<ParcelFileDescriptor> build(@NonNull ParcelFileDescriptor fileDescriptor) {
			return new ParcelFileDescriptorRewinder(fileDescriptor);
		}

		@Override
		@NonNull
		public Class<ParcelFileDescriptor> getDataClass() {
			return ParcelFileDescriptor.class;
		}
	}

	@RequiresApi(21)
	public ParcelFileDescriptorRewinder(ParcelFileDescriptor parcelFileDescriptor) {
		this.rewinder = new ParcelFileDescriptorRewinder.InternalRewinder(parcelFileDescriptor);
	}
}
