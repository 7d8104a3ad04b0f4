/*
 * Static helpers that queue JSF faces messages, either global (null client id) or tied to one
 * component id. It also formats byte counts, amounts in the es-AR currency style, and date strings
 * rearranged with the year last.
 */
package ar.com.dallanix.uiutils;

import ar.com.dallanix.exceptions.BusinessException;

import java.text.NumberFormat;
import java.util.Collection;
import java.util.Locale;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

public class Mensajes {

	public static void displayFacesMessage(FacesMessage.Severity severity, String summary) {
		FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(severity, summary, null));
	}
	
	/**
	 * Each entry of the exception's message list becomes a separate error message.
	 */
	public static void displayFacesMessage(BusinessException e) {
		if (e.getMessages() != null) {
			for (String message : e.getMessages())
				displayFacesMessage(FacesMessage.SEVERITY_ERROR, message);
		} else {
			if (e.getMessage() != null)
				displayFacesMessage(FacesMessage.SEVERITY_ERROR, e.getMessage());
		}
	}

	public static void displayFacesMessage(String summary) {
		FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(summary));
	}
	
	public static void displayClientFacesMessage(String clientId, FacesMessage.Severity severity, String summary) {
		FacesContext.getCurrentInstance().addMessage(clientId, new FacesMessage(severity, summary, null));
	}
	
	public static void displayClientFacesMessage(String clientId, BusinessException e) {
		if (e.getMessages() != null) {
			for (String message : e.getMessages())
				displayClientFacesMessage(clientId, FacesMessage.SEVERITY_ERROR, message);
		} else {
			if (e.getMessage() != null)
				displayClientFacesMessage(clientId, FacesMessage.SEVERITY_ERROR, e.getMessage());
		}
	}

	public static void displayClientFacesMessage(String clientId, String summary) {
		FacesContext.getCurrentInstance().addMessage(clientId, new FacesMessage(summary));
	}
	
	public static void displayFacesMessageMultiple(FacesMessage.Severity severity, Collection<String> items) {
		displayFacesMessageMultiple(severity, items, null);
	}
	
	/**
	 * Builds one summary from the title followed by an HTML unordered list, e.g. title "Errores"
	 * with items a and b gives "Errores<ul><li>a</li><li>b</li></ul>"; null items leave only the
	 * title.
	 */
	public static void displayFacesMessageMultiple(FacesMessage.Severity severity, Collection<String> items, String title) {
		StringBuilder sbSummary = new StringBuilder();
		if (title != null)
			sbSummary.append(title);
		if (items != null) {
			sbSummary.append("<ul>");
			for (String item : items)
				sbSummary.append("<li>").append(item).append("</li>");
			sbSummary.append("</ul>");
		}
		FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(severity, sbSummary.toString(), null));
	}
	
	public static String humanReadableByteCount(long bytes) {
		return humanReadableByteCount(bytes, false);
	}
	public static String humanReadableByteCount(long bytes, boolean si) {
		int unit = si ? 1000 : 1024;
		if (bytes < unit) return bytes + " B";
		// exp is the power of the unit to divide by: 1536 bytes in base 1024 gives exp 1, prefix
		// "Ki" and "1.5 KiB". Smaller values have already returned, so exp is at least 1. The
		// decimal separator follows the default locale.
		int exp = (int) (Math.log(bytes) / Math.log(unit));
		String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp-1) + (si ? "" : "i");
		return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
	}
	
	public static String doubleToCurrency(double numero) {
		Locale locale  = new Locale("es", "AR");
		NumberFormat formatter = NumberFormat.getCurrencyInstance(locale);
		return formatter.format(numero);
	}
	
	public static String formatAdeccoEbsDate(String date){
		System.out.println("1");
		
		// Only the first ten characters are read, split on '/' or '-', so a trailing time is
		// ignored; shorter input returns null.
		date = date.trim();
		if(date.length() < 10){
			return null;
		}
		
		String[] elementos = date.substring(0, 10).split("/|-");
		System.out.println("2: " + elementos.length);
		
		if(elementos.length != 3){
			return null;
		}
		System.out.println("3");
		
		int i = 0;
		// Looks for the first four-character part. If there is none, i ends at 3 and the date is
		// rejected, as it also is when the year sits in the middle.
		for(i = 0; i < elementos.length; i++ ){
			if(elementos[i].length() == 4){
				break;
			}
		}
		System.out.println("4: " + i);
		if(i != 0 && i != 2){
			return null;
		}
		System.out.println("5");
		
		int posAnio = i;
		
		Integer anio;
		try {
			anio = Integer.valueOf(elementos[i]);
		} catch (NumberFormatException e) {
			anio = null;
		}
		System.out.println("6: " + anio);
		if(anio == null){
			return null;
		}
		System.out.println("7");
		
		// Reached only by a four-character year such as "0023", which becomes 2023.
		if(anio < 100){
			anio = anio + 2000;
			elementos[posAnio] = anio.toString();	
		}
		
		System.out.println("8");
		// A leading year is moved to the end, so "2023-05-17" becomes "17/05/2023"; a trailing
		// year keeps the order, joined with '/'.
		if(posAnio == 0){
			return elementos[2]+"/"+elementos[1]+"/"+elementos[0];
		}
		
		if(posAnio == 2){
			return elementos[0]+"/"+elementos[1]+"/"+elementos[2];
		}
		
		System.out.println("9");
		return null;
	}
}
