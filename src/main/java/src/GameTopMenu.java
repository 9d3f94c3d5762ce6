/*
 * Menu bar with one File menu holding an Exit item, which ends the program through System.exit(0).
 */
package src;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

public class GameTopMenu extends JMenuBar {
	private JMenu file;
	private JMenuItem exit;

	public GameTopMenu() {
		init();
	}

	private void init() {
		setVisible(true);
		setSize(new Dimension(50, 50));
		add(getFile());
	}

	/**
	 * The menu and its Exit item are created on the first call only; later calls return the same
	 * menu.
	 */
	private Component getFile() {
		if (file == null) {
			file = new JMenu("File");
			file.setRolloverEnabled(true);
			exit = new JMenuItem("Exit");
			exit.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					System.exit(0);
				}
			});
			file.add(exit);
		}
		return file;
	}
}
