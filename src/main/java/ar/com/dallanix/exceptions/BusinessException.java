/*
 * Exception carrying a list of user-facing messages alongside the standard message and cause. Each
 * constructor fills the list, and getMessages creates it on first access, so a null list given to
 * the list constructor reads back as an empty one.
 */
package ar.com.dallanix.exceptions;

import java.util.ArrayList;
import java.util.List;

public class BusinessException extends Exception {

	private static final long serialVersionUID = -561644839192378489L;
	
	private List<String> messages;

	public BusinessException(List<String> messages) {
		super();
		setMessages(messages);
	}
	
	public BusinessException(String message) {
		super(message);
		getMessages().add(message);
	}

	public BusinessException(Exception e) {
		super(e);
		getMessages().add(e.getMessage());
	}
	
	public BusinessException(String message, Exception e) {
		super(e);
		// The caller's message is listed first, then the cause's message.
		getMessages().add(message);
		getMessages().add(e.getMessage());
	}

	public List<String> getMessages() {
		if (messages == null)
			messages = new ArrayList<String>();
		return messages;
	}

	private void setMessages(List<String> messages) {
		this.messages = messages;
	}
		
}
