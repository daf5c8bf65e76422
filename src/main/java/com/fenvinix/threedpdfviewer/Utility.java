package com.fenvinix.threedpdfviewer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

import min3d.core.Vertices;
import min3d.vos.Number3d;

public class Utility {
        /**
         * get file name from the Input file path , i.e it returns file name only from the Input string
         * input string ex - [
         *                 GetFileNameFromFilePath("/sdcard/3dpdf/Cube_7000.pdf")       ==>     Cube_7000
         *                 ]
         * @param absoluteFileToSearch : Input Files Absolute Path on SD Card
         * @return The file name from the absolute path
         */
        public static String GetFileNameFromFilePath(final String absoluteFileToSearch){
            // Everything after the last '/' is kept; with no '/' the whole string is used.
            String returnFileName = absoluteFileToSearch.substring(absoluteFileToSearch.lastIndexOf('/')+1);
            // Only the last extension is dropped, e.g. "/sdcard/a.b.pdf" gives "a.b". The name
            // must contain a '.', otherwise substring(0, -1) throws
            // StringIndexOutOfBoundsException.
            return returnFileName.substring(0, returnFileName.lastIndexOf('.'));
        }
        /**
         * Return a vector from two points , vector direction is from first point to second point
         * @param oPt1 : First 3 position Point
         * @param oPt2 : Second point 3 position
         * @return :  Number3d vector
         */
        public static Number3d GetVector(Number3d oPt1 , Number3d oPt2){
            // The result is oPt2 minus oPt1, e.g. (1,2,3) to (4,6,3) gives (3,4,0).
            return new Number3d(oPt2.x-oPt1.x,oPt2.y-oPt1.y,oPt2.z-oPt1.z);
        }
        /**
         * Euclidean length, e.g. (3,4,0) gives 5.
         */
        public static float GetVectorMagnitude(Number3d oVect){
            float magnitude = (float) Math.sqrt((oVect.x*oVect.x + oVect.y*oVect.y + oVect.z*oVect.z));
            return Math.abs(magnitude);
        }
        /**
         * Normalises the input vector in place, i.e each component is divided by sqrt(Ux^2+Uy^2+Uz^2).
         * Vectors with a magnitude of 1 or less are left unchanged.
         * @param oVector : Input vector
         */
        public static void GetNormalisedVector(Number3d oVector){
            float magnitude = GetVectorMagnitude(oVector);
            // Only lengths above 1 are divided, so a zero vector never produces NaN. For example
            // (3,4,0) becomes (0.6,0.8,0), but (0.3,0.4,0) stays as it is.
            if(magnitude > 1.0f){
                oVector.x = oVector.x/magnitude;
                oVector.y = oVector.y/magnitude;
                oVector.z = oVector.z/magnitude;
            }
        }
        /**
         * Get Cross product of two input vectors
         * @param oVect1 : input vector 1
         * @param oVect2 : input vector 2
         * @return : returns cross vector of two inputs
         */
        public static Number3d GetCrossProduct(Number3d oVect1 , Number3d oVect2){
            float nXcoordinate = ((oVect1.y*oVect2.z) - (oVect2.y*oVect1.z));
            float nYcoordinate = ((oVect1.z*oVect2.x) - (oVect2.z*oVect1.x));
            float nZcoordinate = ((oVect1.x*oVect2.y) - (oVect2.x*oVect1.y));
            return new Number3d(nXcoordinate,nYcoordinate,nZcoordinate);
        }

    /**
     * Row-major flattening: sourceArray[r][c] lands at index r*4+c, e.g. [1][2] lands at 6. Every
     * row needs at least four entries.
     */
    public static float[] GetOneDimensionalArrayFrom4X4Array(float[][] sourceArray){
        float[] destArray = new float[]{sourceArray[0][0],sourceArray[0][1],sourceArray[0][2],sourceArray[0][3],
                sourceArray[1][0],sourceArray[1][1],sourceArray[1][2],sourceArray[1][3] ,
                sourceArray[2][0],sourceArray[2][1],sourceArray[2][2],sourceArray[2][3] ,
                sourceArray[3][0],sourceArray[3][1],sourceArray[3][2],sourceArray[3][3] };
        return destArray;
    }
        /**
         * Fills the caller's array in place, so it must be at least 4x4.
         */
        public static void Set4X4IdentityMatrix(float[][] oMatrix){
            for(int i = 0;i<4;i++)
            {
                for(int j=0;j<4;j++)
                {
                    if(i == j)
                    {
                        oMatrix[i][j] =1;
                    }
                    else
                        oMatrix[i][j] = 0;
                }
            }
        }
    /**
     * Returns a new matrix equal to oMatrix2 times oMatrix1, since element [i][j] sums
     * oMatrix2[i][k]*oMatrix1[k][j]. Swapping the arguments changes the result, and neither input
     * is modified.
     */
    public static float[][] Get4X4MatixMultiplication(float[][] oMatrix1 , float[][] oMatrix2){
        int n=4;
        float opMatrix[][] = new float[n][n];

        for(int i=0;i<n;i++)
        {
            for(int j=0;j<n;j++)
            {
                opMatrix[i][j] = 0;
                for(int k=0;k<n;k++)
                {
                    opMatrix[i][j] += oMatrix1[k][j]*oMatrix2[i][k];
                }
            }
        }
        return opMatrix;
    }
    /**
     * Builds a new array and leaves the input untouched.
     */
    public static float[][] GetTransposeOf4X4Matrix(float[][] oMatrix){
        float[][] opMatrix = new float[4][4];
        for(int i=0;i<4;i++){
            for(int j=0;j<4;j++){
                try{
                    opMatrix[j][i]=oMatrix[i][j];
                }catch(Exception e){
                    // Fall back to the identity matrix when the input is malformed
                    for(int m=0;m<4;m++){
                        for(int n=0;n<4;n++){
                            opMatrix[m][n] = (m==n)?1:0;
                        }
                    }
                    return opMatrix;
                }
            }
        }
        return opMatrix;
    }
    public static float ConvertDegreeToRadian(float fDegree){
        // For example, 180 gives about 3.14159 and 90 gives about 1.5708.
        return (float)((fDegree*Math.PI)/180.0f);

    }

    public static Number3d ComputeNormalsForEachVertexOfAFace(int nFaceIndex, Vertices oVertexList , float[] mFaceArray , int[] mVerticesIndex){

        /*  Each face uses three consecutive entries of the vertex index array,
            e.g. for [0,0,0,1,1,1,2,3,3,4,4,4]:
             for nFaceIndex 0 - vertice 0,0,0
             for nFaceIndex 2 - vertice 2,3,3
             for nFaceIndex n - vertice(n * 3) , vertice(n * 3 + 1) , vertice (n * 3 + 2)
            Each vertex index points to three consecutive coordinates in mFaceArray.
        */

        Number3d oVertex1 = new Number3d(mFaceArray[3 * mVerticesIndex[nFaceIndex * 3 + 0] + 0] ,
                mFaceArray[3 * mVerticesIndex[nFaceIndex * 3 + 0] + 1] ,
                mFaceArray[3 * mVerticesIndex[nFaceIndex * 3 + 0] + 2]);

        Number3d oVertex2 = new Number3d(mFaceArray[3 * mVerticesIndex[nFaceIndex * 3 + 1] + 0] ,
                mFaceArray[3 * mVerticesIndex[nFaceIndex * 3 + 1] + 1] ,
                mFaceArray[3 * mVerticesIndex[nFaceIndex * 3 + 1] + 2]);

        Number3d oVertex3 = new Number3d(mFaceArray[3 * mVerticesIndex[nFaceIndex * 3 + 2] + 0] ,
                mFaceArray[3 * mVerticesIndex[nFaceIndex * 3 + 2] + 1] ,
                mFaceArray[3 * mVerticesIndex[nFaceIndex * 3 + 2] + 2]);

        //Get two vectors from the three vertices for the cross product to get the normal value to the plane containing the triangle
        Number3d oTriangleVector1 = GetVector(oVertex2,oVertex1);
        Number3d oTriangleVector2 = GetVector(oVertex3,oVertex1);
        // The normal is (v1-v3) x (v1-v2). For v1=(0,0,0), v2=(1,0,0), v3=(0,1,0) this gives
        // (0,0,-1), and swapping the arguments would flip it.
        Number3d oNormalAppliedVertex = GetCrossProduct(oTriangleVector2,oTriangleVector1);
        // Normals of length 1 or less are returned unscaled. For example, a triangle with legs of
        // 0.5 yields a normal of length 0.25.
        GetNormalisedVector(oNormalAppliedVertex);

        return oNormalAppliedVertex;
    }
    // Extract PRC Stream From the PDF File that contains the PRC Data inside the Stream
    public static boolean ExtractPRCFromPDF(String strFilePath , String strOutputPRCFilePath , boolean[] bIsPRCFound , boolean[] bIsCompresssed){
        try{
            long nStart = 0;
            long  nEnd = 0;
            File file = new File(strFilePath);
            RandomAccessFile fIn  = new RandomAccessFile(file,"r");
            String line = "";
            File outputfile = new File(strOutputPRCFilePath);
            // Opening the output creates or truncates the file, so it exists, possibly empty, even
            // when false is returned.
            OutputStream outFile = new FileOutputStream(outputfile);
            do {
                line = fIn.readLine();
                if(line == null){
                    break;
                }
                if(bIsPRCFound[0] == false){
                    // Only these four spacing variants of the Subtype entry are matched.
                    if(line.contains("Subtype/PRC") || line.contains("Subtype /PRC") || line.contains("Subtype / PRC") || line.contains("Subtype/ PRC")){
                        bIsPRCFound[0] = true;
                    }
                }else{
                    // This is checked before "stream" because "endstream" contains that word. nEnd
                    // is the offset where this line starts, which assumes a one-byte line ending.
                    if(line.contains("endstream")){
                        nEnd = fIn.getFilePointer()- (line.length()+1);
                        break;
                    }
                    // Zero marks the start offset as not yet set.
                    if(nStart == 0){
                        if(line.contains("stream")){
                            // The data begins on the line after the stream keyword, and nStart is
                            // that line's start offset. If the file ends here, line is null and
                            // the exception path returns false.
                            line = fIn.readLine();
                            nStart = fIn.getFilePointer() - (line.length()+1);
                            /**
                             * If the PRC is not compressed in Stream , then line contains "PRC" value.If compressed
                             * then line contains encoded streams.
                             */
                            bIsCompresssed[0] = (line.contains("PRC"))? false : true;
                        }else{
                            // When no stream keyword has been seen, the first line containing
                            // "PRC" is taken as the start.
                            if(line.contains("PRC")){
                                nStart = fIn.getFilePointer() - (line.length()+1);
                            }
                        }
                    }
                }
            } while(line != null);

            if(bIsPRCFound[0] == false){
                fIn.close();
                outFile.close();
                return false;
            }
            fIn.seek(nStart);
            // If no endstream was seen, nEnd is still 0, the size is negative, and the allocation
            // throws, so false is returned. The length must also fit in an int.
            long nBytesToRead = (nEnd - nStart);
            byte[] byteStream = new byte[(int)nBytesToRead];
            if(fIn.read(byteStream,0,(int)nBytesToRead) > 0){
                outFile.write(byteStream,0,(int)nBytesToRead);
            }
            fIn.close();
            outFile.close();
        }catch(Exception exception){
            return false;
        }
        return true;
    }
}
