/*
 * Static helpers that read bundled raw text resources and compute figures from them. Each method
 * opens its resource, sizes a buffer from available(), reads once and decodes the bytes (UTF-8 for
 * the level tables, GBK for the text files). The level tables are split into rows on CRLF, with
 * each row indexed by level and holding '_'-separated fields. Any failure is logged and replaced
 * by a default result.
 */
package ht.android.app.my.tools.service;

import android.content.res.Resources;

import ht.android.app.my.tools.R;
import ht.android.app.my.tools.domain.Element;

import java.io.InputStream;

import org.apache.http.util.EncodingUtils;

public class HTService {

	/**
	 * Returns field 2 of row dj2 minus field 2 of row dj1 from rw_jy, so the rows act as running
	 * totals. A bad index or field yields 0.
	 */
	public static long getJYbyDJ(Resources res, int dj1, int dj2){
		long jy = 0;
		
		try{
			InputStream is = res.openRawResource(R.raw.rw_jy);
			int len = is.available();
			byte[] buffer = new byte[len];
			is.read(buffer);
			String data = EncodingUtils.getString(buffer, "UTF-8");
			is.close();
			String datas[] = data.split("\r\n");
			String jy_dj1 = datas[dj1];
			String jy_dj2 = datas[dj2];
			
			jy_dj1 = jy_dj1.split("_")[2];
			jy_dj2 = jy_dj2.split("_")[2];
			
			jy = Long.valueOf(jy_dj2) - Long.valueOf(jy_dj1);
			
		}catch (Exception e) {
			e.printStackTrace();
		}
		
		return jy;
	}
	
	public static String getDJbyDJandJY(Resources res, int dj, long jy){
		StringBuilder sb = new StringBuilder();
		
		try{
			InputStream is = res.openRawResource(R.raw.rw_jy);
			int len = is.available();
			byte[] buffer = new byte[len];
			is.read(buffer);
			String data = EncodingUtils.getString(buffer, "UTF-8");
			is.close();
			String datas[] = data.split("\r\n");
			String jy_dj1 = datas[dj];
			
			jy_dj1 = jy_dj1.split("_")[2];
			
			// Adds the amount to row dj's total, then advances i from dj+1 until a row's total
			// exceeds that sum. i-1 is then the level reached, or 175 if the loop runs out. For
			// example, totals of 1000, 1200 and 1600 at rows 10 to 12, with dj 10 and an amount of
			// 500, give 1500, break at row 12, and report level 11 with remainder 300.
			long jy_dj2 = Long.valueOf(jy_dj1) + jy;
			int i = dj;
			for(i++ ;i <= 175;i++){
				String dj_data = datas[i];
				dj_data = dj_data.split("_")[2];
				if(jy_dj2 < Long.valueOf(dj_data)) break;
			}
			sb.append("目标等级 : ").append(i-1)
			  .append("\t\t")
			  .append("剩余经验 ： ");
			
			String dj_data = datas[i-1];
			dj_data = dj_data.split("_")[2];
			jy = jy_dj2 - Long.valueOf(dj_data);
			sb.append(jy);
		}catch (Exception e) {
			e.printStackTrace();
			try {
				return  "错误";
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
		
		return sb.toString();
	}
	
	/**
	 * Sums field 1 as long and field 2 as int over sm_jn rows lv1+1 through lv2. If lv1 >= lv2 the
	 * loop is empty and gives Element(0, 0), as does any failure.
	 */
	public static Element getSMDataByLv(Resources res, int lv1, int lv2){
		
		try{
			InputStream is = res.openRawResource(R.raw.sm_jn);
			int len = is.available();
			byte[] buffer = new byte[len];
			is.read(buffer);
			String data = EncodingUtils.getString(buffer, "UTF-8");
			is.close();
			String datas[] = data.split("\r\n");
			
			long jy = 0;
			int jq = 0;
			
			for(int i = lv1+1;i <= lv2;i++){
				String lv_data = datas[i];
				lv_data = lv_data.split("_")[1];
				jy += Long.valueOf(lv_data);
				
				lv_data = datas[i];
				lv_data = lv_data.split("_")[2];
				jq += Integer.valueOf(lv_data);
			}
			
			return new Element(jy, jq);
			
		}catch (Exception e) {
			e.printStackTrace();
		}
		
		return new Element(0 ,0);
	}
	
	public static String getJQInfoByIndex(Resources res, int j){
		
		try{
			InputStream is = res.openRawResource(R.raw.jq);
			int len = is.available();
			byte[] buffer = new byte[len];
			is.read(buffer);
			String data = EncodingUtils.getString(buffer, "GBK");
			is.close();
			String datas[] = data.split("__");
			// Sections split on "__" are numbered from 1, so j = 1 returns the text before the
			// first separator. A j outside the range throws and returns "".
			return datas[j - 1];
			
		}catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	
	public static String getZHSInfo(Resources res){
		
		try{
			InputStream is = res.openRawResource(R.raw.zhs_cz);
			int len = is.available();
			byte[] buffer = new byte[len];
			is.read(buffer);
			String data = EncodingUtils.getString(buffer, "GBK");
			is.close();
			return data;
			
		}catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	
	public static String getZHSSceneInfo(Resources res){
		
		try{
			InputStream is = res.openRawResource(R.raw.zhs_sj);
			int len = is.available();
			byte[] buffer = new byte[len];
			is.read(buffer);
			String data = EncodingUtils.getString(buffer, "GBK");
			is.close();
			
			return data;
			
		}catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	
	
	/**
	* 判断字符串是否是数字
	*/
	public static boolean isNum(String str){
		// The * quantifier lets the empty string match, and only ASCII digits count, so signs and
		// decimal points are rejected.
		return str.matches("^[0-9]*$");
	}
	
}
