/*
 * Dispatches barcode encoding to a ZXing writer chosen by BarcodeFormat. Each call builds a fresh
 * writer and forwards the contents, size and hints to it unchanged. No state is kept between
 * calls.
 */
package unnamed;

import com.google.zxing.WriterException;

import java.util.Map;
import com.google.zxing.Writer;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.EncodeHintType;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.UPCEWriter;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.UPCAWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.datamatrix.DataMatrixWriter;

public final class BarcodeWriterFactory implements Writer {
   @Override
   public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
      // Passes null hints, so both overloads go through the same format dispatch.
      return encode(contents, format, width, height, null);
   }

   @Override
   public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
      Writer writer;
      // Thirteen formats map to writers. For example, QR_CODE builds a QRCodeWriter and PDF_417
      // builds a PDF417Writer.
      switch (format) {
      case EAN_8:
         writer = new EAN8Writer();
         break;
      case UPC_E:
         writer = new UPCEWriter();
         break;
      case EAN_13:
         writer = new EAN13Writer();
         break;
      case UPC_A:
         writer = new UPCAWriter();
         break;
      case QR_CODE:
         writer = new QRCodeWriter();
         break;
      case CODE_39:
         writer = new Code39Writer();
         break;
      case CODE_93:
         writer = new Code93Writer();
         break;
      case CODE_128:
         writer = new Code128Writer();
         break;
      case ITF:
         writer = new ITFWriter();
         break;
      case PDF_417:
         writer = new PDF417Writer();
         break;
      case CODABAR:
         writer = new CodaBarWriter();
         break;
      case DATA_MATRIX:
         writer = new DataMatrixWriter();
         break;
      case AZTEC:
         writer = new AztecWriter();
         break;
      // Any other BarcodeFormat has no writer here and fails with IllegalArgumentException before
      // any encoding starts.
      default:
         throw new IllegalArgumentException("No encoder available for format " + format);
      }

      // The chosen writer receives the same format it was picked for. Its own checks on contents
      // and size, and any WriterException, pass straight to the caller.
      return writer.encode(contents, format, width, height, hints);
   }
}
