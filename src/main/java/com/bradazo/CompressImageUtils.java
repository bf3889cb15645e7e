/*
 * Shrinks an image file into a smaller JPEG and returns it as a Bitmap, as bytes, or as a backup
 * file that carries the source's EXIF tags. Each mode first decodes the file at reduced size.
 * FixHeight, FixWidth and FixAll pick a power-of-two sample size from the image bounds. The FixFix
 * modes sample down and then scale to an exact target size. The decoded bitmap then goes through a
 * JPEG quality loop until the output is about 400 KB or less, and the backup directory is resolved
 * once, when the class loads.
 */
package com.bradazo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Environment;
import android.text.TextUtils;

import com.jalvilio.wkApp.core.VKApplicationLike;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

@SuppressWarnings("unused")
public class CompressImageUtils {

    /**
     * Default bounds for the overloads that take no size; since they are public and non-final,
     * changing them alters every later default call.
     */
    public static int NORMAL_WIDTH = 480;
    public static int NORMAL_HEIGHT = 800;
    public static final String BACKUPS_NAME = "/backups";

    /**
     * The first three modes only shrink by a power-of-two sample size, so the output can be
     * smaller than asked; the FixFix modes resize to an exact width, height or both.
     */
    public enum ZoomType {
        FixHeight, FixWidth, FixAll, FixFixWidth, FixFixHeight, FixFixAll
    }

    /**

     * 获取缩小单位（向上取整到2的幂）

     *

     * @param MB 正常单位

     * @return 返回缩小单位

     */
    private static int getSampleSize(int MB) {
        // Rounds up to the next power of two: 3 gives log2 of about 1.58, ceil 2, so 4, while 4
        // stays 4 and 1 stays 1. BitmapFactory rounds other sample sizes down to a power of two,
        // so rounding up here keeps the result within the bounds.
        long temp = MB;
        int sampleSize = (int) Math.pow(2, Math.ceil((Math.log(temp) / Math.log(2))));
        return sampleSize;
    }

    /**

     * 获取需要缩放的单位

     *

     * @param opts   原对象

     * @param width  需要的宽度

     * @param height 需要的高度

     * @return 缩放大小

     */
    private static int getSampleSize(BitmapFactory.Options opts, int width, int height, ZoomType zoomType) {
        // For the fixed axis, returns the ceiling of source size over target size, or 1 when the
        // image already fits; an outHeight of 2000 against a height of 800 gives 2 remainder 400,
        // so 3.
        final int heightRatio = opts.outHeight;
        final int widthRatio = opts.outWidth;
        int sampleSize = 1;
        switch (zoomType) {
            case FixHeight:
                if (heightRatio > height) {
                    int mod = heightRatio % height;
                    sampleSize = heightRatio / height;
                    if (mod == 0) {
                        return sampleSize;
                    } else {
                        return sampleSize + 1;
                    }
                } else {
                    sampleSize = 1;
                }
                return sampleSize;
            case FixWidth:
                if (widthRatio > width) {
                    int mod = widthRatio % width;
                    sampleSize = widthRatio / width;
                    if (mod == 0) {
                        return sampleSize;
                    } else {
                        return sampleSize + 1;
                    }
                } else {
                    sampleSize = 1;
                }
                return sampleSize;
            case FixAll:
                // Takes the larger of the two ceiling ratios so both axes fit: 3000 by 4000
                // against 480 by 800 gives width 7 (6.25 rounded up) and height 5, so 7, which the
                // power-of-two overload raises to 8 for a 375 by 500 decode.
                if (heightRatio > height || widthRatio > width) {
                    int modHeight = heightRatio % height;
                    int sampleSizeHeight = heightRatio / height;
                    if (modHeight == 0) {
                        sampleSize = sampleSizeHeight;
                    } else {
                        sampleSize = sampleSizeHeight + 1;
                    }
                    int modWidth = widthRatio % width;
                    int sampleSizeWidth = widthRatio / width;
                    if (modWidth == 0) {
                        sampleSizeWidth = sampleSizeWidth;
                    } else {
                        sampleSizeWidth = sampleSizeWidth + 1;
                    }
                    if (sampleSize > sampleSizeWidth) {
                        sampleSize = sampleSize;
                    } else {
                        sampleSize = sampleSizeWidth;
                    }
                }
                if (sampleSize <= 1) {
                    sampleSize = 1;
                }
                return sampleSize;
            case FixFixWidth:
            case FixFixHeight:
            case FixFixAll:
            // zoomBitmap never passes the FixFix modes, so this branch only yields 1.
            default:
                return sampleSize;
        }
    }

    /**

     * 通过传入的bitmap，进行压缩，得到符合标准的bitmap

     *

     * @param image

     * @return

     */
    private static Bitmap compressImage(Bitmap image) {
        if (image == null) {
            return null;
        }
        // Encodes to JPEG bytes and decodes them again, so the returned Bitmap keeps its pixel
        // size but carries the quality loss; a null input gives null.
        ByteArrayInputStream isBm = new ByteArrayInputStream(compressImageByte(image));
        return BitmapFactory.decodeStream(isBm, null, null);
    }

    /**

     * 通过传入的bitmap，进行压缩，得到符合标准的bytes[]

     *

     * @param image

     * @return

     */
    private static byte[] compressImageByte(Bitmap image) {
        if (image == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // Quality drops 100, 90, 80 and so on until the integer KB count is at most 400 or the
        // quality reaches 0. Because the division truncates, up to 401 KB minus one byte still passes.
        while (baos.toByteArray().length / 1024 > 400 && options > 0) { // 循环判断如果压缩后图片是否大于400kb,大于继续压缩

            baos.reset();// 重置baos即清空baos
            options -= 10;// 每次都减少10
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);

        }
        return baos.toByteArray();
    }

    public static Bitmap zoomImage(String uri) {
        return zoomImage(uri, NORMAL_WIDTH, NORMAL_HEIGHT);
    }

    public static Bitmap zoomImage(String uri, int width, int height) {
        return zoomImage(uri, width, height, ZoomType.FixAll);
    }

    /**

     * @return 返回Bitmap

     */

    public static Bitmap zoomImage(String uri, int width, int height,
                                   ZoomType zoomType) {

        // In every branch, a file that cannot be decoded ends as null, because compressImage
        // returns null for a null bitmap.
        switch (zoomType) {
            case FixHeight:
            case FixWidth:
            case FixAll:
                return compressImage(zoomBitmap(uri, width, height, zoomType));
            case FixFixWidth:
            case FixFixHeight:
            case FixFixAll:
                return compressImage(zoomImageBitmapFix(uri, width, height, zoomType));
            default:
                return null;

        }

    }

    /**

     * 按默认尺寸进行压缩

     *

     * @param uri

     * @return

     */
    public static byte[] zoomImageBytes(String uri) {
        return zoomImageBytes(uri, NORMAL_WIDTH, NORMAL_HEIGHT, ZoomType.FixAll);
    }

    public static byte[] zoomImageBytes(String uri, int width, int height) {
        return zoomImageBytes(uri, width, height, ZoomType.FixAll);
    }

    public static byte[] zoomImageBytes(String uri, int width, int height,
                                        ZoomType zoomType) {

        // Same dispatch as zoomImage, but stops at the JPEG bytes that compressImageToFile writes.
        switch (zoomType) {
            case FixHeight:
            case FixWidth:
            case FixAll:
                return compressImageByte(zoomBitmap(uri, width, height, zoomType));
            case FixFixWidth:
            case FixFixHeight:
            case FixFixAll:
                return compressImageByte(zoomImageBitmapFix(uri, width, height, zoomType));
            default:
                return null;

        }

    }

    /**

     * 按输出图片的宽度和高度进行压缩

     *

     * @param uri

     * @param width

     * @param height

     * @param zoomType

     * @return

     */
    private static Bitmap zoomImageBitmapFix(String uri, int width,
                                             int height, ZoomType zoomType) {

        // 得到图片长宽值，进行计算缩放单位

        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = true;

        // This is the bounds-only pass: it fills outWidth and outHeight without allocating pixels
        // and returns null, so tempBitmap is unused until the second decode.
        Bitmap tempBitmap = BitmapFactory.decodeFile(uri, options);

        int heightRatio = options.outHeight;

        int widthRatio = options.outWidth;

        // 开始进行缩放，需要将inJustDecodeBounds值设为false

        options.inJustDecodeBounds = false;

        switch (zoomType) {

            // The target size is parked in outWidth and outHeight, and the free side keeps the
            // aspect ratio; 3000 by 4000 with width 480 gives 4000 * 480 / 3000 = 640.
            case FixFixWidth:

                options.outWidth = width;

                options.outHeight = heightRatio * width / widthRatio;

                break;

            case FixFixHeight:

                options.outHeight = height;

                options.outWidth = widthRatio * height / heightRatio;

                break;

            case FixFixAll:

                // Both sides are forced here, so the aspect ratio is not kept.
                options.outHeight = height;

                options.outWidth = width;

                break;

            default:

                // Zero targets skip both the sample size and the final scaling below.
                options.outHeight = 0;

                options.outWidth = 0;

                break;

        }

        // These are copied out first because the second decodeFile overwrites outWidth and
        // outHeight with the decoded size.
        int targetWidth = options.outWidth;
        int targetHeight = options.outHeight;
        if (targetWidth > 0 && targetHeight > 0) {
            // Uses the smaller whole ratio so the decode stays at least as large as the target:
            // 3000/480 = 6 and 4000/640 = 6 give 6, which the decoder rounds down to 4, so the
            // decode is 750 by 1000 before the exact scale.
            options.inSampleSize = Math.max(1, Math.min(widthRatio / targetWidth, heightRatio / targetHeight));
        }

        tempBitmap = BitmapFactory.decodeFile(uri, options);

        if (tempBitmap != null && targetWidth > 0 && targetHeight > 0) {
            // Scales with filtering to exactly the target size, which also enlarges a source that
            // is smaller than the target.
            tempBitmap = Bitmap.createScaledBitmap(tempBitmap, targetWidth, targetHeight, true);
        }

        return tempBitmap;

    }

    /**

     * @param uri 图片路径

     */

    public static File compressImageToFile(String uri) {
        return compressImageToFile(uri, NORMAL_WIDTH, NORMAL_HEIGHT);
    }

    /**

     * @param width  显示的尺寸

     * @param height 显示的尺寸

     *               <p/>

     *               如果图片的尺寸小于要求的尺寸,就不用缩放了

     */

    public static File compressImageToFile(String uri, int width, int height) {
        return compressImageToFile(uri, width, height, ZoomType.FixAll);
    }

    /**
     * Set once when the class first loads: the app's external Pictures files directory, where
     * every backup is written.
     */
    public static String BACKUPS_PATH = VKApplicationLike.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();

    public static File compressImageToFile(String uri, int width, int height, ZoomType zoomType) {
        String fileName;
        File file = new File(uri);
        String name = file.getName();
        try {
            // A name without a dot makes these substrings throw, and the catch falls back to the
            // plain file name; a name with a dot comes out unchanged.
            name = name.substring(0, name.lastIndexOf(".")) + "." + name.substring(name.lastIndexOf(".") + 1);
            String imgFormat = name.substring(name.lastIndexOf(".") + 1);
            // Only these lower-case extensions are renamed, so IMG_1.jpg becomes IMG_1.jpeg; any
            // other extension is kept, although the written bytes are always JPEG.
            if ("bmp".equals(imgFormat) || "jpg".equals(imgFormat) || "png".equals(imgFormat)) {
                imgFormat = "jpeg";
            }
            fileName = name.substring(0, name.lastIndexOf(".") + 1) + imgFormat;
        } catch (Exception e) {
            fileName = file.getName();
        }
        // Sources with the same file name in different folders map to one backup file, and each
        // later write truncates it.
        File newFile = new File(BACKUPS_PATH, "backup_" + fileName);
        FileOutputStream bfos = null;
        BufferedOutputStream bos = null;
        try {
            if (!newFile.getParentFile().exists()) {
                newFile.getParentFile().mkdirs();
            }
            // 如果文件不存在，则创建
            if (!newFile.exists()) {
                newFile.createNewFile();
            }
            bfos = new FileOutputStream(newFile);
            bos = new BufferedOutputStream(bfos);
            // If the source cannot be decoded the array is null, write throws, and the method
            // returns null while the created backup file is left empty.
            bos.write(zoomImageBytes(uri, width, height, zoomType));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                // 先关闭缓冲流，确保缓冲中的数据写入文件
                if (bos != null) {
                    bos.flush();
                    bos.close();
                }
                if (bfos != null) {
                    bfos.flush();
                    bfos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Runs only after a successful write and after the streams are closed, so the tags land in
        // the finished file.
        saveExif(uri, newFile.getAbsolutePath());
        return newFile;
    }

    /**
     * Finds tag names by reflection over the public static TAG string constants of ExifInterface,
     * where get ignores its argument, and copies each attribute the source has. Tags such as
     * orientation carry over unchanged, and any exception skips saveAttributes, so nothing is
     * written.
     */
    public static void saveExif(String fromPath, String newPath) {
        try {

            ExifInterface fromExifInterface = new ExifInterface(fromPath);
            ExifInterface toExifInterface = new ExifInterface(newPath);
            Class<ExifInterface> exifInterfaceClass = ExifInterface.class;
            Field[] fields = exifInterfaceClass.getFields();
            for (int i = 0; i < fields.length; i++) {
                String name = fields[i].getName();
                if (!TextUtils.isEmpty(name) && name.startsWith("TAG")) {
                    String value = fields[i].get(exifInterfaceClass).toString();
                    String attribute = fromExifInterface.getAttribute(value);
                    if (attribute != null) {
                        toExifInterface.setAttribute(value, attribute);
                    }
                }
            }
            toExifInterface.saveAttributes();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes in two passes: bounds first, then with a power-of-two sample size built from both
     * getSampleSize overloads.
     */
    private static Bitmap zoomBitmap(String uri, int width, int height, ZoomType zoomType) {

        // 得到图片长宽值，进行计算缩放单位

        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(uri, options);

        // 此处也需要计算缩放比例，否则直接传入值，那么图片会是传入值的像素倍大小


        int sampleSize = getSampleSize(options, width, height, zoomType);

        sampleSize = getSampleSize(sampleSize);

        options.inSampleSize = sampleSize;

        // 开始进行缩放，需要将inJustDecodeBounds值设为false


        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(uri, options);

    }
}
