// 示例：代替宿主程序创建各插件并调用其方法，打印返回值
import com.af.plugins.DateTools;
import com.af.plugins.FileSaveTools;
import com.af.plugins.sms.PropertiesReaderPlugin;

/**
 * Runs each plugin outside its host and prints what it returns, so the results can be checked by
 * eye.
 */
public class Example {

	public static void main(String[] args) {
		DateTools date = new DateTools();
		System.out.println(date.getNow2());
		System.out.println(date.getStairStartDate("01-15", 3));

		FileSaveTools files = new FileSaveTools();
		// Returns the written file's path, which is
		// target/reports/<yyyy-MM-dd>/report_<yyyy_MM_dd_HH_mm_ss> with no extension.
		String path = files.saveFileReport("target/reports", "报表内容", "report");
		System.out.println(path);
		System.out.println(files.getFileReport(path));
		System.out.println(files.getPathFileName(path));
		// Prints "success" here; calling it again on the same path would give "error".
		System.out.println(files.deleteFileReport(path));

		PropertiesReaderPlugin props = new PropertiesReaderPlugin();
		// Prints null when key 411706 is missing from bank.properties.
		System.out.println(props.readTojson("bank.properties", "411706"));
	}
}
