/*
 * Builds and fills simple .xls spreadsheets with the jxl library. initExcel creates the file with
 * one sheet that holds an optional merged title row and a header row. writeObjListToExcel later
 * reopens that file and appends rows of strings to its first sheet. The static fonts and cell
 * formats are built only by format(), and only initExcel calls it, so initExcel must run before
 * any write for data cells to get arial12format. Every failure is printed and swallowed, never
 * thrown.
 */
package com.galsalia.excel;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class ExcelUtils {
    public static final String UTF8_ENCODING = "UTF-8";
    public static final String GBK_ENCODING = "GBK";
    /**
     * These styles are static and shared by every call; they stay null until format() runs, and
     * each format() call replaces them with new instances.
     */
    public static WritableFont arial10font = null;
    public static WritableCellFormat arial10format = null;
    public static WritableFont arial12font = null;
    public static WritableCellFormat arial12format = null;
    public static WritableFont arialBigTitleFont = null;
    public static WritableCellFormat arialBigTitleFormat = null;

    /**
     * 单元格样式
     */
    public static void format() {
        // A WriteException part way through leaves the later styles at their previous values,
        // which are null on first use.
        try {
            arialBigTitleFont = new WritableFont(WritableFont.ARIAL, 14,
                    WritableFont.BOLD);
            arialBigTitleFont.setColour(Colour.LIGHT_BLUE);
            arialBigTitleFormat = new WritableCellFormat(arialBigTitleFont);
            arialBigTitleFormat.setAlignment(Alignment.CENTRE);
            arialBigTitleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
            arialBigTitleFormat.setBackground(Colour.VERY_LIGHT_YELLOW);

            arial10font = new WritableFont(WritableFont.ARIAL, 10,
                    WritableFont.BOLD);
            arial10format = new WritableCellFormat(arial10font);
            arial10format.setAlignment(Alignment.LEFT);
            arial10format.setBorder(Border.ALL, BorderLineStyle.THIN);
            arial10format.setBackground(Colour.GRAY_25);
            arial12font = new WritableFont(WritableFont.ARIAL, 12);
            arial12format = new WritableCellFormat(arial12font);
            arial12format.setAlignment(Alignment.LEFT);
            arial12format.setBorder(Border.ALL, BorderLineStyle.THIN);
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    /***
     * 创建excel，并添加列名  &  大标题）
     *
     * @param sheetName 表名称
     * @param fileName  文件绝对路径
     * @param colName   列名
     * @param bigTitle  大标题
     */
    public static void initExcel(String sheetName, String fileName, String[] colName, String bigTitle) {
        // 新创建的sheet行从0开始,0为大标题行,列从0开始
        int currentRow = 0;
        // Rebuilds the shared styles, which writeObjListToExcel relies on later.
        format();
        WritableWorkbook book = null;
        try {
            File file = new File(fileName);
            // An existing file is not read: createWorkbook writes a new workbook over it.
            if (!file.exists()) {
                file.createNewFile();
            }
            book = Workbook.createWorkbook(file);
            WritableSheet sheet = book.createSheet(sheetName, 0);

            if (!TextUtils.isEmpty(bigTitle)) {// 大标题不为空
                sheet.addCell(new Label(0, 0, bigTitle, arialBigTitleFormat));
                // Merges the title across every header column, for example columns 0 to 3 when
                // there are four names; jxl row heights are in twentieths of a point, so 800 gives
                // 40 points.
                sheet.mergeCells(0, 0, colName.length - 1, 0);// 合并第一行
                sheet.setRowView(0, 800);
                // Moves the header to row 1 so the title keeps row 0; without a title the header
                // stays in row 0.
                currentRow++;
            }

            // 循环加入表头
            for (int col = 0; col < colName.length; col++) {
                sheet.addCell(new Label(col, currentRow, colName[col],
                        arial10format));
            }
            sheet.setRowView(currentRow, 340);

            // Nothing reaches the file until write(); the finally block then closes the workbook
            // even when a step failed.
            book.write();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (book != null) {
                try {
                    book.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 创建excel，并添加列名
     *
     * @param sheetName 表名称
     * @param fileName  文件绝对路径
     * @param colName   列名
     */

    public static void initExcel(String sheetName, String fileName, String[] colName) {
        // A null title skips the title row, so the header lands in row 0.
        initExcel(sheetName, fileName, colName, null);
    }

    /**
     * 将内容写入excel中
     *
     * @param objList  内容
     * @param fileName 文件绝对路径
     */
    public static void writeObjListToExcel(List<List<String>> objList, String fileName) {
        // beginRow 0 puts the first data row at row 1, just under a header in row 0, which matches
        // a sheet built without a title.
        writeObjListToExcel(objList, fileName, 0);
    }

    /**
     * 将内容写入excel中，从第一行数据开始
     *
     * @param objList  内容
     * @param fileName 文件绝对路径
     * @param context  调用的页面
     */
    public static void writeObjListToExcel(List<List<String>> objList, String fileName, Context context) {
        writeObjListToExcel(objList, fileName, 0);
    }


    /**
     * 将内容写入excel中
     *
     * @param objList  内容
     * @param fileName 文件绝对路径
     * @param beginRow 开始RowNo
     */
    public static void writeObjListToExcel(List<List<String>> objList, String fileName, int beginRow) {
        // A null or empty list returns at once and leaves the file as it is.
        if (objList != null && objList.size() > 0) {
            WritableWorkbook writebook = null;
            InputStream in = null;
            try {
                WorkbookSettings setEncode = new WorkbookSettings();
                setEncode.setEncoding(UTF8_ENCODING);
                in = new FileInputStream(new File(fileName));
                Workbook workbook = Workbook.getWorkbook(in);
                writebook = Workbook.createWorkbook(new File(fileName),
                        workbook);
                WritableSheet sheet = writebook.getSheet(0);
                for (int j = 0; j < objList.size(); j++) {
                    List<String> list = objList.get(j);
                    for (int i = 0; i < list.size(); i++) {
                        // Row j goes to j + beginRow + 1: with beginRow 1, after a title in row 0
                        // and headers in row 1, the first data row lands in row 2.
                        sheet.addCell(new Label(i, j + beginRow + 1, list
                                .get(i), arial12format));
                        // The width is the text length plus 10 and is reset for every row, so the
                        // last row decides it: a final value "Total" leaves its column 15
                        // characters wide.
                        sheet.setColumnView(i, list.get(i).length() + 10); // 自适应宽度
                    }
                    // 设置行高
                    sheet.setRowView(j + beginRow + 1, 350);
                }
                writebook.write();
            } catch (Exception e) {
                e.printStackTrace();
                // The file was already truncated: it goes, so callers see that the write failed.
                new File(fileName).delete();
            } finally {
                // The writable copy is closed before the input stream it was read from.
                if (writebook != null) {
                    try {
                        writebook.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }

}
