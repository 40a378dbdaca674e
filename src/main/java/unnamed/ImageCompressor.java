/*
 * Shrinks an image from a FileSaveCallback source into an output file. The constructor reads only
 * the image bounds. compressToFile uses those bounds through calculateSampleSize to decode a
 * downsampled bitmap, rotates it when the source carries an orientation, then writes it as PNG or
 * JPEG. The source is opened anew for each pass because each decode reads its stream to the end,
 * and every stream is closed in a finally block.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 照片压缩工具类
 */
public class ImageCompressor {

    /**
     * 源文件
     */
    public FileSaveCallback source;
    /**
     * 目标文件
     */
    public File outputFile;
    /**
     * 源图片的宽高
     */
    public int width;
    public int height;

    public boolean usePng;


    /**
     * 构造函数
     *
     * @param source 源文件
     * @param output 输出文件
     */
    public ImageCompressor(FileSaveCallback source, File output, boolean usePng) throws IOException {
        this.outputFile = output;
        this.source = source;
        this.usePng = usePng;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        InputStream boundsIn = source.open();
        try {
            BitmapFactory.decodeStream(boundsIn, null, options);
        } finally {
            boundsIn.close();
        }
        width = options.outWidth;
        height = options.outHeight;
    }

    /**
     * 压缩图片并储存在输出文件
     *
     * @return 处理后的文件
     * @throws IOException 输入输出异常
     */
    public File compressToFile() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The sample size comes from the bounds read in the constructor, which calculateSampleSize
        // also rounds up to even values.
        options.inSampleSize = calculateSampleSize();
        Bitmap source;
        InputStream decodeIn = this.source.open();
        try {
            source = BitmapFactory.decodeStream(decodeIn, null, options);
        } finally {
            decodeIn.close();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        boolean hasOrientation;
        InputStream checkIn = this.source.open();
        try {
            hasOrientation = ExifOrientation.SINGLE.hasOrientation(checkIn);
        } finally {
            checkIn.close();
        }
        if(hasOrientation){
            InputStream orientationIn = this.source.open();
            try {
                // source is replaced by the bitmap rotateBitmap returns, and that bitmap is the
                // one compressed and recycled below.
                source = rotateBitmap(source, ExifOrientation.SINGLE.getOrientation(orientationIn));
            } finally {
                orientationIn.close();
            }
        }
        // Quality 60 applies to JPEG; PNG is lossless and ignores it. The whole encoded image is
        // buffered in memory before the file is opened.
        source.compress(usePng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, baos);
        // Pixel memory is released once encoding is done, so the bitmap must not be used after
        // this.
        source.recycle();
        FileOutputStream fos = new FileOutputStream(outputFile);
        try {
            fos.write(baos.toByteArray());
            fos.flush();
        } finally {
            fos.close();
        }
        baos.close();
        return outputFile;
    }

    /**
     * 计算出需要压缩的比例
     * 比如图片是100*100的我想显示成50*50的 那么inSampleSize就是2
     *
     * @return inSampleSize
     */
    public final int calculateSampleSize() {
        //这里的width，height是源图的宽高
        width = width % 2 == 1 ? width + 1 : width;
        // Both fields are overwritten with odd sizes rounded up to even, e.g. 1081 becomes 1082;
        // an even size stays the same, so later calls give the same result.
        height = height % 2 == 1 ? height + 1 : height;
        //取长和宽大的
        int longSide = Math.max(width, height);
        //取长和宽小的
        int shortSide = Math.min(width, height);
        //比例
        float scale = ((float) shortSide / longSide);
        // Worked cases: 3000x4000 gives scale 0.75 and long side 4000, so 2. 1080x1920 gives
        // exactly 0.5625, falls to the next branch and yields 1920/1280 = 1. 1000x3000 gives
        // 0.333, so ceil(3000/3840) = 1.
        if (scale <= 1 && scale > 0.5625) {
            //宽高比小于1宽高比小于1.778的按照最长边是1664比例
            if (longSide < 1664) {
                return 1;
            } else if (longSide < 4990) {
                return 2;
            } else if ((longSide > 4990) && (longSide < 10240)) {
                return 4;
            } else {
                // A long side of exactly 4990, or of 10240 and above, lands here; 4990 gives 3 and
                // 12800 gives 10.
                return longSide / 1280 == 0 ? 1 : longSide / 1280;
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            //宽高比是1.778至2之间的按照最长边是1280比例
            return longSide / 1280 == 0 ? 1 : longSide / 1280;
        } else {
            //超过2比例的压缩比例是最长边可以划分到1280的值
            return (int) Math.ceil(longSide / (1280.0 / scale));
        }
    }

    /**
     * 使用bitmap来重新绘制图片
     *
     * @param bitmap 原始bitmap
     * @param angle  角度
     * @return 绘制好的bitmap
     */
    public final Bitmap rotateBitmap(Bitmap bitmap, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // The matrix applies the rotation, and filter=true smooths the resampled pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

}
