/*
 * Plain JUnit tests of Utility's cross product and of pulling the PRC stream out of a PDF file.
 */
package com.fenvinix.threedpdfviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;

import min3d.vos.Number3d;

public class UtilityTest
{
	@Rule
	public TemporaryFolder m_Folder = new TemporaryFolder();

	@Test
	public void crossProductIsRightHanded()
	{
		Number3d cross = Utility.GetCrossProduct(new Number3d(1, 2, 3), new Number3d(4, 5, 6));
		assertEquals(-3, cross.x, 1e-6);
		assertEquals(6, cross.y, 1e-6);
		// (1,2,3) × (4,5,6) = (2·6 − 3·5, 3·4 − 1·6, 1·5 − 2·4) = (−3, 6, −3).
		assertEquals(-3, cross.z, 1e-6);
	}

	@Test
	public void extractingThePRCStreamTellsTheCallerItWasFoundAndCompressed() throws Exception
	{
		File pdf = m_Folder.newFile("model.pdf");
		try (FileOutputStream out = new FileOutputStream(pdf))
		{
			out.write("%PDF-1.7\n1 0 obj\n<</Subtype/PRC/Filter/FlateDecode>>\nstream\nxZ1\nendstream\n".getBytes());
		}
		boolean[] found = { false }, compressed = { false };
		// The one-element arrays are out parameters: besides returning true, the call sets found
		// because a PRC stream is present and compressed because it names FlateDecode.
		assertTrue(Utility.ExtractPRCFromPDF(pdf.getPath(), new File(m_Folder.getRoot(), "model.prc").getPath(), found, compressed));
		assertTrue(found[0]);
		assertTrue(compressed[0]);
	}
}
