/*
 * Builds and shows a small Swing window for running a Sygfran analysis on a file and writing the
 * result as XML. The frame, tab, panel, buttons and labels are created lazily by the private get
 * methods, and asking for the frame pulls in the whole chain down to the buttons. The two file
 * buttons store the chosen absolute paths as the texts of the source and destination labels. The
 * launch button reads those texts back as paths, runs the analysis on the source file and writes
 * the generated XML to the destination file.
 */
package org.dratebex.local.ihm;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import org.dratebex.sygserver.server.SygServExe;
import org.dratebex.sygserver.xml.MorphoTreeToXml;

/**
 * SemServIHM class.
 * Create an IHM (via Swing) to run SygFran analysis.
 */
public class SemServIHM
{
	/**
	 * Each component starts null and is built once by its private get method; the public getters
	 * return these fields as they are.
	 */
	private JFrame jFrameMain = null;
	private JTabbedPane jTabbedPaneMain = null;
	private JPanel jPanelExecSyg = null;
	private JButton jButtonSource = null;
	/**
	 * The label text doubles as the selected source path; no other field holds the selection.
	 */
	private JLabel jLabelSource = null;
	private JButton jButtonDest = null;
	private JLabel jLabelDest = null;
	private JButton jButtonLaunch = null;

	/**
	 * This method initializes jFrameMain	
	 * 	
	 * @return javax.swing.JFrame	
	 */
	private JFrame getJFrameMain() 
	{
		if(jFrameMain == null)
		{
			jFrameMain = new JFrame();
			jFrameMain.setSize(new Dimension(417, 209));
			// Closing the window ends the whole program, not just the window.
			jFrameMain.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			// Building the content pane here creates the tabbed pane, the panel and every button
			// and label in one pass.
			jFrameMain.setContentPane(getJTabbedPaneMain());
			jFrameMain.setTitle("DrateBex");
		}
		return jFrameMain;
	}

	/**
	 * This method initializes jTabbedPaneMain	
	 * 	
	 * @return javax.swing.JTabbedPane	
	 */
	private JTabbedPane getJTabbedPaneMain() 
	{
		if(jTabbedPaneMain == null)
		{
			jTabbedPaneMain = new JTabbedPane();
			jTabbedPaneMain.addTab("Sygfran analysis", 
								   null, 
								   getJPanelExecSyg(),
								   "Launch an analysis");
		}
		return jTabbedPaneMain;
	}

	/**
	 * This method initializes jPanelExecSyg	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelExecSyg() 
	{
		if(jPanelExecSyg == null)
		{
			// Destination button at column 0, row 1, its label at column 1, row 1, launch button
			// at column 0, row 2.
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 2;
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.gridy = 1;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 1;
			jLabelDest = new JLabel();
			jLabelDest.setText("Choose destination file");
			jLabelSource = new JLabel();
			jLabelSource.setText("Choose source file");
			jPanelExecSyg = new JPanel();
			jPanelExecSyg.setLayout(new GridBagLayout());
			// Default constraints use relative placement, so the source button and its label land
			// one after another on the first row.
			jPanelExecSyg.add(getJButtonSource(), new GridBagConstraints());
			jPanelExecSyg.add(jLabelSource, new GridBagConstraints());
			jPanelExecSyg.add(getJButtonDest(), gridBagConstraints);
			jPanelExecSyg.add(jLabelDest, gridBagConstraints1);
			jPanelExecSyg.add(getJButtonLaunch(), gridBagConstraints2);
		}
		return jPanelExecSyg;
	}

	/**
	 * This method start the IHM
	 * 	
	 */
	public void start() 
	{
		// Calling this first is what builds every component, so the listeners and public getters
		// only see non-null fields afterwards.
		getJFrameMain().setVisible(true);
	}

	/**
	 * This method initializes jButtonSource	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonSource() 
	{
		if(jButtonSource == null) 
		{
			jButtonSource = new JButton();
			jButtonSource.setText("Source file");
			jButtonSource.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{
					// Création du FILE CHOOSER
					JFileChooser fc = new JFileChooser();
					fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
					// The panel is the dialog's parent; it already exists because the button that
					// fires this listener sits on it.
					int returnval = fc.showOpenDialog(getjPanelExecSyg());
					
					// On cancel or error the label keeps its previous text, so the earlier choice
					// stays in force.
					if(returnval == JFileChooser.APPROVE_OPTION)
					{
						File f = fc.getSelectedFile();
						getjLabelSource().setText(f.getAbsolutePath());
					}
				}
			});
		}
		return jButtonSource;
	}

	/**
	 * This method initializes jButtonDest	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonDest() 
	{
		if(jButtonDest == null) 
		{
			jButtonDest = new JButton();
			jButtonDest.setText("Destination file");
			jButtonDest.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{
					// Création du FILE CHOOSER
					JFileChooser fc = new JFileChooser();
					fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
					// A save dialog lets the user name a file that does not exist yet.
					int returnval = fc.showSaveDialog(getjPanelExecSyg());
					
					if(returnval == JFileChooser.APPROVE_OPTION)
					{
						File f = fc.getSelectedFile();
						getjLabelDest().setText(f.getAbsolutePath());
					}
				}
			});
		}
		return jButtonDest;
	}

	/**
	 * This method initializes jButtonLaunch	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonLaunch() 
	{
		if(jButtonLaunch== null) 
		{
			jButtonLaunch= new JButton();
			jButtonLaunch.setEnabled(true);
			jButtonLaunch.setText("Launch analysis");
			jButtonLaunch.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{
					// Whatever text the label holds is taken as the path, including its initial
					// prompt if no file was chosen.
					File f = new File(getjLabelSource().getText());
					// The analysis and XML writing run inside the listener on the Swing event
					// thread, so the window does not respond until they return.
					MorphoTreeToXml.generateXML(SygServExe.fromFile(f), 
												new File(getjLabelDest().getText()));
				}
			});
		}
		return jButtonLaunch;
	}

	/**
	 * @return the jFrameMain
	 */
	public JFrame getjFrameMain() 
	{
		return jFrameMain;
	}

	/**
	 * @return the jTabbedPaneMain
	 */
	public JTabbedPane getjTabbedPaneMain() 
	{
		return jTabbedPaneMain;
	}

	/**
	 * @return the jPanelExecSyg
	 */
	public JPanel getjPanelExecSyg() 
	{
		// Returns only the stored field and builds nothing, so it is null until start has run.
		return jPanelExecSyg;
	}

	/**
	 * @return the jButtonSource
	 */
	public JButton getjButtonSource() 
	{
		return jButtonSource;
	}

	/**
	 * @return the jLabelSource
	 */
	public JLabel getjLabelSource() 
	{
		return jLabelSource;
	}

	/**
	 * @return the jButtonDest
	 */
	public JButton getjButtonDest() 
	{
		return jButtonDest;
	}

	/**
	 * @return the jLabelDest
	 */
	public JLabel getjLabelDest() 
	{
		return jLabelDest;
	}

	/**
	 * @return the jButtonLaunch
	 */
	public JButton getjButtonLaunch() 
	{
		return jButtonLaunch;
	}
}
