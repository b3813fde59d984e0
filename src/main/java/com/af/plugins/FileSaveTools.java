/*
 * Writes text reports as UTF-8 files under one folder per day, then reads them back, extracts the
 * last name segment of a path, or deletes them. The absolute path returned by saveFileReport is
 * the form that getFileReport, getPathFileName and deleteFileReport accept.
 */
package com.af.plugins;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileSaveTools{

	/**
	 * 获取当前日期yyyy-MM-dd
	 */
	private String getNowDay(){
		SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd");
		return formatter.format(new Date());
	}
	/**
	 * 获取当前时间_yyyy_MM_dd_HH_mm_ss
	 * */
	private String getNowTime(){
		SimpleDateFormat formatter=new SimpleDateFormat("_yyyy_MM_dd_HH_mm_ss");
		return formatter.format(new Date());
	}
	/**
	 * 保存文件
	 * 	rootDirectory 存放目录
	 *  fileInfo       文件内容
	 *  fileName+当前时间 文件名
	 * */
	public String saveFileReport(String rootDirectory,String fileInfo,String fileName){
		// Reports go into rootDirectory/yyyy-MM-dd, and mkdirs creates any missing parent folders
		// too.
		File dir = new File(rootDirectory+File.separator+this.getNowDay());//目录文件
		FileOutputStream fop=null;
		File file=null;
		if(!dir.exists()){
			dir.mkdirs();
		}
		try {
			// The time suffix is appended with no extension, so "report" becomes
			// "report_yyyy_MM_dd_HH_mm_ss". Two saves with the same name in the same second target
			// one path, and FileOutputStream truncates, so the later save replaces the earlier.
			file=new File(dir.getAbsolutePath()+File.separator+fileName+getNowTime());
			String dirPath = dir.getCanonicalPath();
			// A name holding ".." segments that resolves outside the day folder is rejected before
			// any file is opened. The trailing separator stops a sibling folder whose name starts
			// with the day folder's name from passing the prefix test.
			if(!file.getCanonicalPath().startsWith(dirPath.endsWith(File.separator) ? dirPath : dirPath+File.separator)){
				throw new IllegalArgumentException("Invalid file name: "+fileName);
			}
			fop=new FileOutputStream(file);
			byte[] contentInBytes = fileInfo.getBytes("utf-8");
			fop.write(contentInBytes);
			fop.flush();
		}catch (FileNotFoundException e) {
			throw new RuntimeException(e);
		}catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}catch (IOException e) {
			throw new RuntimeException(e);
		}finally{
			try {
				if(fop!=null){
					fop.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return file.getAbsolutePath();
	}
	/**
	 * 获取文件文本信息
	 * */
	public String getFileReport(String pathName){
		// Null or empty input returns "" without touching the disk, while a missing file raises a
		// RuntimeException.
		if(pathName!=null&&!"".equals(pathName)){
			StringBuilder result = new StringBuilder(); 
			 try (BufferedReader  br = new BufferedReader (new InputStreamReader(new FileInputStream(pathName),"UTF-8"))) { 
				char[] buf = new char[4096]; 
				int n; 
				while((n = br.read(buf)) != -1){//一次读一块，换行原样保留 
					result.append(buf, 0, n); 
				} 
			} catch (Exception e) { 
				throw new RuntimeException(e); 
			}
			return result.toString(); 
		}else{
			return "";
		}
	}
	/**
	 * 获取文件名称
	 * */
	public String getPathFileName(String pathName){
		if(pathName!=null&&!"".equals(pathName)){
			// Backslashes become slashes so that both separator styles split the same way. Because
			// split drops trailing empty strings, "a/b/" yields "b".
			pathName = pathName.replace("\\", "/");
			return pathName.split("/")[pathName.split("/").length-1];
		}else{
			return "";
		}
	}
	/**
	 * 删除文件文本信息
	 * */
	public String deleteFileReport(String pathName){
		String result="error";
		File file = new File(pathName);
		// A missing file and a failed delete both report "error".
		if (file.exists() && file.delete()) {
			result="success";
		}
		return result;
	}
	
	public static void main(String[] args) {
		FileSaveTools ft = new FileSaveTools();
		System.out.println(ft.getPathFileName("d:\\product\\images\\2017-09-20\\QQ图片20170920142810.png_2017_09_20_03_05_48"));
	}
}
